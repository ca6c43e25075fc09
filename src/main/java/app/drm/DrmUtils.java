/*
 * Builds DRM license plumbing on the bundled player's DRM classes. createDrmCallback makes the
 * license request callback: it wraps an HTTP data source factory for stats and warnings and copies
 * the configured headers onto it. createDrmSession feeds that callback into a session manager
 * builder to get an OfflineLicenseHelper, and releaseLicense uses such a helper for one request
 * with a stored key set id. queryKeyStatus builds its own manager straight from a license URL,
 * opens a session for a key set id and reports the remaining license durations.
 */
package app.drm;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bitmovin.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.bitmovin.android.exoplayer2.drm.DrmSession;
import com.bitmovin.android.exoplayer2.drm.KeysExpiredException;
import com.bitmovin.android.exoplayer2.drm.i_2;
import com.bitmovin.android.exoplayer2.drm.k_2;
import com.bitmovin.android.exoplayer2.upstream.d_2;

import app.remote.MediaSourceBundle;

import java.util.Map;

import app.errors.WarningCallback;

import drmcallback.CustomDrmCallback;

import app.drm.DrmConfig;

import app.http.StatsHttpDataSource;
import app.http.StatsHttpDataSourceFactory;
import app.http.WarningHttpSourceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import network.NetworkConfig;
import network.SourceType;

import app.error.MediaError2;

import widevine.WidevineUtil;

public final class DrmUtils {
    public static final Logger LOG = LoggerFactory.getLogger(DrmUtils.class);
    public static String RELEASE_ERROR_MESSAGE = "Releasing the DRM license failed. Please check if the DRM server is properly configured to support releasing acquired licenses";

    @RequiresApi(api = 18)
    public static Pair<Long, Long> queryKeyStatus(byte[] keySetId, String licenseUrl, String userAgent) {
        // Failures anywhere below leave through sneakyThrow, so checked exceptions reach the
        // caller undeclared.
        try {
            d_2.a_2 dataSourceFactory = new d_2.a_2();
            dataSourceFactory.b = userAgent;
            com.bitmovin.android.exoplayer2.drm.c_2.a_2 eventDispatcher = new com.bitmovin.android.exoplayer2.drm.c_2.a_2();
            Object defaultFormat = k_2.e;
            DefaultDrmSessionManager.b_2 builder = new DefaultDrmSessionManager.b_2();
            builder.a.clear();
            DefaultDrmSessionManager manager = builder.a(new i_2(licenseUrl, false, dataSourceFactory));
            k_2 licenseHelper = new k_2(manager, eventDispatcher);
            Pair<Long, Long> durations;
            synchronized (licenseHelper) {
                // Fails fast with NullPointerException when keySetId is null, before any session
                // is opened.
                keySetId.getClass();
                manager.b(licenseHelper.c.getLooper(), MediaSourceBundle.PLAYER_ID);
                manager.v();
                DrmSession session = licenseHelper.b(1, keySetId, k_2.e);
                // The error and the durations are read before the session and manager are let go,
                // because both come from the live session. The release calls therefore run even
                // when the session holds an error.
                Throwable error = session.getError();
                durations = WidevineUtil.getLicenseDurationRemainingSec(session);
                session.g(eventDispatcher);
                manager.release();
                if (error != null) {
                    // An expired-keys cause is reported as zero remaining time for both values
                    // instead of an exception; any other session error is rethrown.
                    if (error.getCause() instanceof KeysExpiredException) {
                        return Pair.create(0L, 0L);
                    }
                    throw error;
                }
                // Throws NullPointerException if WidevineUtil gave back no pair, so a non-null
                // result is always returned.
                durations.getClass();
            }
            return durations;
        } catch (Throwable thrown) {
            // Writing throw before the call tells the compiler this path ends; the original
            // throwable escapes unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static i_2 createDrmCallback(DrmConfig drmConfig, String userAgent, @Nullable StatsHttpDataSource.Listener listener, @Nullable NetworkConfig networkConfig, WarningCallback warningCallback) {
        // Every request is tagged as a Widevine license request, whatever DRM system the config
        // names.
        SourceType sourceType = SourceType.DrmLicenseWidevine;
        d_2.a_2 dataSourceFactory = new d_2.a_2();
        dataSourceFactory.b = userAgent;
        // The factories nest as warnings around stats around the plain user-agent data source;
        // listener and networkConfig may be null.
        CustomDrmCallback drmCallback = new CustomDrmCallback(drmConfig.licenseUrl, new WarningHttpSourceFactory(sourceType, new StatsHttpDataSourceFactory(sourceType, dataSourceFactory, listener), networkConfig, warningCallback));
        Map<String, String> headers = drmConfig.httpHeaders;
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // A header with a null key or value is skipped; each one produces its own warning
                // callback and log line, and the other headers are still applied.
                if (entry.getKey() != null && entry.getValue() != null) {
                    drmCallback.setKeyRequestProperty(entry.getKey(), entry.getValue());
                } else {
                    warningCallback.onWarning(MediaError2.General, "One DRM http header is null and will be skipped.");
                    LOG.warn("One DRM http header is null and will be skipped.");
                }
            }
        }
        if (drmConfig instanceof WidevineConfig) {
            WidevineConfig extendedDrmConfig = (WidevineConfig) drmConfig;
            if (extendedDrmConfig.prepareMessageCallback != null || extendedDrmConfig.prepareLicenseCallback != null) {
                drmCallback.requestCallback = new CustomDrmCallback.RequestCallback() {
                };
            }
        }
        return drmCallback;
    }

    @RequiresApi(api = 18)
    public static com.bitmovin.android.exoplayer2.drm.OfflineLicenseHelper createDrmSession(DrmConfig drmConfig, String userAgent, WarningCallback warningCallback) {
        // No stats listener or network config is passed, so these requests get only the warning
        // wrapping.
        i_2 createDrmCallback = createDrmCallback(drmConfig, userAgent, null, null, warningCallback);
        DefaultDrmSessionManager.b_2 builder = new DefaultDrmSessionManager.b_2();
        builder.c(drmConfig.uuid, androidx.concurrent.futures.b_2.c);
        return new com.bitmovin.android.exoplayer2.drm.OfflineLicenseHelper(builder.a(createDrmCallback), new com.bitmovin.android.exoplayer2.drm.c_2.a_2());
    }

    @RequiresApi(api = 18)
    public static void releaseLicense(byte[] keySetId, DrmConfig drmConfig, String userAgent, WarningCallback warningCallback) {
        com.bitmovin.android.exoplayer2.drm.OfflineLicenseHelper drmSession = createDrmSession(drmConfig, userAgent, warningCallback);
        // The request runs while holding the helper's monitor.
        synchronized (drmSession) {
            drmSession.a(3, keySetId, com.bitmovin.android.exoplayer2.drm.OfflineLicenseHelper.e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
