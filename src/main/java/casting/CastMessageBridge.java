/*
 * Copies the track lists that the cast device reports into the player store. The constructor
 * subscribes two handlers on the cast messaging service, one for SubtitleTracks events and one for
 * AudioTracks events. Each handler turns the event's array into a list and dispatches a
 * SourceAction carrying that list and the store's current session value. Both handlers read the
 * store at the moment an event arrives, so each action is tagged with the session that is current
 * then.
 */
package casting;

import castevent.CastEvent;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.lifecycle.Disposable;
import player.state.ReadableStore;
import player.state.SourceAction;

public final class CastMessageBridge implements Disposable {
    public final CastPlayerApi castMessagingService;
    public final ReadableStore store;
    public final TextTracksHandler textTracksHandler;
    public final AudioTracksHandler audioTracksHandler;

    /**
     * Both handlers exist before they are registered, and each is added through addSingleListener
     * under the Kotlin class of the event it handles.
     */
    public CastMessageBridge(ReadableStore store, CastPlayerApi castMessagingService) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
        this.store = store;
        this.castMessagingService = castMessagingService;
        this.textTracksHandler = new TextTracksHandler();
        this.audioTracksHandler = new AudioTracksHandler();
        castMessagingService.addSingleListener(Reflection.getOrCreateKotlinClass(CastEvent.SubtitleTracks.class), this.textTracksHandler);
        castMessagingService.addSingleListener(Reflection.getOrCreateKotlinClass(CastEvent.AudioTracks.class), this.audioTracksHandler);
    }

    // forwards subtitle tracks reported by the cast device to the store
    public final class TextTracksHandler extends Lambda implements Function1 {
        public TextTracksHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object event) {
            // Any other event type fails this cast with ClassCastException, which happens before
            // the null check.
            CastEvent.SubtitleTracks subtitleTracks = (CastEvent.SubtitleTracks) event;
            Intrinsics.checkNotNullParameter(subtitleTracks, "it");
            ReadableStore store = CastMessageBridge.this.store;
            // The session value is cast to String, and ArraysKt.toList copies the tracks array
            // into a list.
            store.dispatch(new SourceAction.SetRemoteSubtitleTracks((String) store.getPlaybackState().session.getValue(), ArraysKt.toList(subtitleTracks.tracks)));
            return Unit.INSTANCE;
        }
    }

    // forwards audio tracks reported by the cast device to the store
    public final class AudioTracksHandler extends Lambda implements Function1 {
        public AudioTracksHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object event) {
            CastEvent.AudioTracks audioTracks = (CastEvent.AudioTracks) event;
            Intrinsics.checkNotNullParameter(audioTracks, "it");
            ReadableStore store = CastMessageBridge.this.store;
            // Same dispatch shape as the subtitle handler, but with SetRemoteAudioTracks.
            store.dispatch(new SourceAction.SetRemoteAudioTracks((String) store.getPlaybackState().session.getValue(), ArraysKt.toList(audioTracks.tracks)));
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void dispose() {
        this.castMessagingService.registerAction(this.audioTracksHandler);
        this.castMessagingService.registerAction(this.textTracksHandler);
    }
}
