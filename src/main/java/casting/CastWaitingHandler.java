/*
 * PlaybackSynchronizer subscribes this handler to CastWaitingForDevice events. Each call first
 * stores whether the local player is playing into wasPlayingBeforeCast, then pauses local
 * playback. handleCastStarted later passes that flag to the loader.
 */
package casting;

import kotlin.Unit;

public final class CastWaitingHandler extends lq.j_2 implements kq.l_2 {
    @Override
    public final Object invoke(Object obj) {
        PlaybackSynchronizer playbackSynchronizer = (PlaybackSynchronizer) this.receiver;
        playbackSynchronizer.wasPlayingBeforeCast = playbackSynchronizer.localPlayer.isPlaying();
        playbackSynchronizer.localPlaybackService.pause();
        return Unit.INSTANCE;
    }

    public CastWaitingHandler(Object receiver) {
        super(1, receiver, PlaybackSynchronizer.class, "onCastWaitingForDevice",
                "onCastWaitingForDevice(Lcom/bitmovin/player/api/event/PlayerEvent$CastWaitingForDevice;)V", 0);
    }
}
