/*
 * Function that casts its argument to WindowInformation and returns the owning
 * SetWindowInformation action's windowInformation instead.
 */
package player.state;

import app.time.WindowInformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaybackRateSelector extends Lambda implements Function1 {
    public final SourceAction owner;

    @Override
    public final Object invoke(Object obj) {

        // There is no null check here, so a null input passes the cast.
        WindowInformation i = (WindowInformation) obj;
        return ((SourceAction.SetWindowInformation) this.owner).windowInformation;
    }


    public PlaybackRateSelector(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }


}
