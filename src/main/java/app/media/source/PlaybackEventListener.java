package app.media.source;

import app.notifee.core.interfaces.MethodCallResult;

import com.facebook.react.bridge.Promise;

import app.event.TypedEventSource;
import ads.event.PlayerEvent;
import app.http.RequestSpec;
import app.http.StatsHttpDataSource;
import io.invertase.notifee.NotifeeApiModule;
import kotlin.jvm.internal.Intrinsics;
import app.measurement.TimeUtils;
import network.SourceType;

import java.util.List;

/*
 * Dùng chung cho hai vai trò: listener của StatsHttpDataSource (giữ một TypedEventSource)
 * và kết quả gọi phương thức của Notifee (giữ một Promise).
 */
public final class PlaybackEventListener implements StatsHttpDataSource.Listener, MethodCallResult {
    /**
     * This field holds either a TypedEventSource or a Promise. Each callback casts it to its own
     * type, so invoking the other role's callback throws ClassCastException.
     */
    public final Object eventEmitter;

    public PlaybackEventListener(Object event) {
        this.eventEmitter = event;
    }

    // Được gọi khi một yêu cầu tải đã xong; phát sự kiện DownloadFinished.
    @Override
    public final void onDownloadFinished(RequestSpec spec) {
        TypedEventSource eventEmitter = (TypedEventSource) this.eventEmitter;
        Intrinsics.checkNotNullParameter(eventEmitter, "$eventEmitter");
        SourceType sourceType = spec.requestType;
        Intrinsics.checkNotNullExpressionValue(sourceType, "type");
        String downloadUrl = spec.url;
        Intrinsics.checkNotNullExpressionValue(downloadUrl, "url");
        String redirectedLocation = spec.cacheKey;
        // Chỉ giữ URL chuyển hướng khi nó khác URL gốc.
        String newRedirectedUrl = !!Intrinsics.areEqual(redirectedLocation, spec.url) ? null :
            redirectedLocation;
        // The duration is spec.position minus spec.expectedLength, passed through
        // DurationUtils.toSeconds.
        double downloadTimeSeconds = TimeUtils.toSeconds(spec.position - spec.expectedLength);
        int priority = spec.priority;
        long downloadedBytes = spec.length;
        boolean isCacheableRequest = spec.cacheable;

        eventEmitter.emit(new PlayerEvent.DownloadFinished(
            sourceType,
            downloadUrl,
            newRedirectedUrl,
            downloadTimeSeconds,
            priority,
            downloadedBytes,
            isCacheableRequest
        ));
    }

    // Chuyển kết quả cho NotifeeApiModule cùng với Promise đã giữ.
    @Override
    public final void onComplete(Exception exception, Object unit) {
        // unit must be a List or null, or the cast fails.
        NotifeeApiModule.f((Promise) this.eventEmitter, exception, (List) unit);
    }
}
