/*
 * Keeps the store's remote duration in step with the cast receiver. The constructor registers a
 * DurationListener for MediaInfoUpdated events on the cast player. Each event then dispatches a
 * SetRemoteDuration action tagged with the store's current session value.
 */
package casting;

import app.lifecycle.Disposable;
import castevent.CastEvent;
import player.state.ReadableStore;
import player.state.SourceAction;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class CastEventBinding implements Disposable {
    public final ReadableStore store;

    public final CastPlayerApi castMessagingService;

    public final DurationListener listener;

    public CastEventBinding(ReadableStore readableStore, CastPlayerApi castPlayerApi) {
        this.store = readableStore;
        this.castMessagingService = castPlayerApi;
        this.listener = new DurationListener();
        castPlayerApi.addSingleListener(Reflection.getOrCreateKotlinClass(CastEvent.MediaInfoUpdated.class), this.listener);
    }

    @Override
    public final void dispose() {
        // Passes to registerAction the same listener instance that the constructor registered.
        this.castMessagingService.registerAction(this.listener);
    }

    public final class DurationListener extends lq.k_2 implements kq.l_2 {
        public DurationListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            CastEvent.MediaInfoUpdated event = (CastEvent.MediaInfoUpdated) obj;
            ReadableStore readableStore = CastEventBinding.this.store;
            // A stream duration of -1 yields a null duration, and any other value goes through
            // TimeUtils.toSeconds, so -1 never reaches the store as a number of seconds.
            readableStore.dispatch(new SourceAction.SetRemoteDuration((String) readableStore.getPlaybackState().session.getValue(), event.mediaInfo.getStreamDuration() != -1L ? Double.valueOf(app.measurement.TimeUtils.toSeconds(event.mediaInfo.getStreamDuration())) : null));
            return Unit.INSTANCE;
        }
    }
}
