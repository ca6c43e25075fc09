/*
 * One-argument function that applies a source's start offset from incoming window information.
 * Each call checks the service's offsetHandled flag, and while it is false, calls applyStartOffset
 * with the source id, the window and a flag. Once offsetHandled turns true, later windows are
 * ignored.
 */
package app.player2;

import app.playback.PlaybackState;
import app.time.WindowInformation;
import functions.OneArgFunction;
import lambda.FunctionBase;
import kotlin.Unit;

public final class WindowInformationHandler extends FunctionBase implements OneArgFunction {
    public final LocalStartOffsetService startOffsetService;
    public final String sourceId;

    public WindowInformationHandler(LocalStartOffsetService startOffsetService, String sourceId) {
        super(1);
        this.startOffsetService = startOffsetService;
        this.sourceId = sourceId;
    }

    @Override
    public final Object invoke(Object value) {
        WindowInformation windowInformation = (WindowInformation) value;
        LocalStartOffsetService localStartOffsetService = this.startOffsetService;
        if (!localStartOffsetService.offsetHandled) {
            // The flag is computed from the store's current state on every call: Initial or Paused
            // give true, while Playing, for example, gives false.
            localStartOffsetService.applyStartOffset(this.sourceId, windowInformation, (PlaybackState) localStartOffsetService.store.getPlaybackState().playState.getValue() == PlaybackState.Initial || (PlaybackState) this.startOffsetService.store.getPlaybackState().playState.getValue() == PlaybackState.Paused);
        }
        return Unit.INSTANCE;
    }
}
