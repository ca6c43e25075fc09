package app.player2;

import ads.event.PlaybackEvent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import app.playback.PlaybackState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Runs for every value the playback flow emits, applying it to the PlaybackStateHandler held as
 * receiver.
 */
public final class PlaybackUpdateHandler extends AdaptedFunctionReference implements Function2 {
   public PlaybackUpdateHandler(final Object receiver) {
      super(2, receiver, PlaybackStateHandler.class, "processPlaybackUpdate", "processPlaybackUpdate(Lcom/bitmovin/player/core/state/playback/Playback;)V", 4);
   }

   @Override
   public final Object invoke(final Object playbackValue, final Object continuationValue) {
      final PlaybackState playback = (PlaybackState) playbackValue;
      final Continuation continuation = (Continuation) continuationValue;
      final PlaybackStateHandler handler = (PlaybackStateHandler) this.receiver;
      final PlaybackState stalled = PlaybackState.Stalled;
      // Time is synced before any event is emitted, so the events below see synchronized time.
      handler.playbackTimeTranslator.sync();
      // Case k handles ordinal k - 1. Case 1 (ordinal 0) has no branch and only updates
      // lastPlayback.
      switch (PlaybackStateHandler.WhenMappings.$EnumSwitchMapping$0[playback.ordinal()]) {
         case 2:
            // A Stalled event is emitted only when the previous state was Stalled.
            if (handler.lastPlayback == stalled) {
               handler.eventEmitter.emit(new PlaybackEvent.Stalled());
            }
            handler.getPlaybackService().pause();
            break;
         case 3:
            handler.getPlaybackService().play();
            break;
         case 4:
            handler.wasPlayingBeforeStall = handler.lastPlayback == PlaybackState.Playing;
            handler.eventEmitter.emit(new PlaybackEvent.Started());
            break;
         case 5:
            handler.getPlaybackService().play();
            if (handler.lastPlayback == stalled) {
               handler.eventEmitter.emit(new PlaybackEvent.Stalled());
               // After a stall, Playing is emitted only if playback was not playing before the
               // stall.
               if (!handler.wasPlayingBeforeStall) {
                  handler.eventEmitter.emit(new PlaybackEvent.Playing(((Number) handler.store.getPlaybackState().playbackTime.getValue()).doubleValue()));
                  if (handler.isRemoteConnected()) {
                     handler.eventEmitter.emit(new PlaybackEvent.AdLoading());
                  }
               }
               break;
            }
            handler.eventEmitter.emit(new PlaybackEvent.Playing(((Number) handler.store.getPlaybackState().playbackTime.getValue()).doubleValue()));
            if (handler.isRemoteConnected()) {
               handler.eventEmitter.emit(new PlaybackEvent.AdLoading());
            }
            break;
         case 6:
            handler.eventEmitter.emit(new PlaybackEvent.Unmuted());
            if (handler.isRemoteConnected()) {
               handler.eventEmitter.emit(new PlaybackEvent.AdPodEnded());
            }
            break;
         default:
            break;
      }
      // Updated after every case, including default, so the next update is compared against this
      // one.
      handler.lastPlayback = playback;
      return Unit.INSTANCE;
   }
}
