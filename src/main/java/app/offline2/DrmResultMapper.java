/*
 * Turns an error message into an event for one offline listener. Each call builds exactly one
 * event, delivers it to sink on the calling thread and returns Unit.
 */
package app.offline2;

import ads.event.Message2;
import ads.event.PlayerEvent;
import app.error.DrmSessionError;
import app.error.ErrorDetails;
import kotlin.jvm.internal.Intrinsics;
import app.offline.model.OfflineErrorEvent;
import app.offline.model.OfflineEventListener;
import media.parcel.MediaSourceConfig;
import lq.k_2;
import kotlin.Unit;

public final class DrmResultMapper extends k_2 implements kq.l_2 {
    public final OfflineEventListener sink;
    public final MediaSourceConfig session;

    public DrmResultMapper(OfflineEventListener offlineEventListener, MediaSourceConfig sourceConfig) {
        super(1);
        this.sink = offlineEventListener;
        this.session = sourceConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorDetails errorDetails;
        Message2.ErrorMessage errorMessage = (Message2.ErrorMessage) obj;
        Intrinsics.checkNotNullParameter(errorMessage, "it");
        // Codes for a general DRM failure and for unsupported DRM become player error events
        // carrying the matching DrmSessionError. Any other code passes unchanged into an
        // OfflineErrorEvent. The message and data are carried over in every case.
        switch (errorMessage.code) {
            case DrmGeneral:
                errorDetails = new PlayerEvent.Error(DrmSessionError.DrmGeneral, errorMessage.message, errorMessage.data);
                break;
            case DrmUnsupported:
                errorDetails = new PlayerEvent.Error(DrmSessionError.DrmUnsupported, errorMessage.message, errorMessage.data);
                break;
            default:
                errorDetails = new OfflineErrorEvent(errorMessage.code, errorMessage.message, errorMessage.data);
                break;
        }
        // There is no try block, so an exception thrown by the listener propagates out of invoke.
        this.sink.onEvent(errorDetails);
        return Unit.INSTANCE;
    }
}
