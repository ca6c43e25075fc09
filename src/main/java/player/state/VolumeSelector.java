/*
 * Function that casts its argument to Double and returns the owning SetRemoteDuration action's
 * duration instead.
 */
package player.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VolumeSelector extends Lambda implements Function1 {
    public final SourceAction owner;

    @Override
    public final Object invoke(Object obj) {

        Double time = (Double) obj;
        // There is no null check; the cast input is never used.
        return ((SourceAction.SetRemoteDuration) this.owner).duration;
    }


    public VolumeSelector(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }


}
