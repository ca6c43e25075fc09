/*
 * Adapts AdPlaybackPresenter.processVolumeChange as a suspending flow callback. It receives each
 * new Volume plus a continuation it never uses, and it returns Unit without suspending.
 */
package app.ads;

import app.playback2.Volume;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class VolumeChangeHandler extends AdaptedFunctionReference implements Function2 {
    public VolumeChangeHandler(Object obj) {
        super(2, obj,
              AdPlaybackPresenter.class, "processVolumeChange",
              "processVolumeChange(Lcom/bitmovin/player/core/state/player/Volume;)V",
              4);
    }

    @Override
    public final Object invoke(Object volume, Object continuation) {
        final Volume newVolume = (Volume) volume;

        final AdPlaybackPresenter adPresenter = (AdPlaybackPresenter) this.receiver;

        // The level is set in both branches before muting or unmuting, so a muted service still
        // gets the current level. For example, value 40 with muted true gives setVolume(40), then
        // mute().
        if (newVolume.muted) {
            adPresenter.advertisingService.setVolume(newVolume.value);
            adPresenter.advertisingService.mute();
        } else {
            adPresenter.advertisingService.setVolume(newVolume.value);
            adPresenter.advertisingService.unmute();
        }

        return Unit.INSTANCE;
    }
}
