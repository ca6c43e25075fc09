/*
 * Opens network-path references such as "//host/path" over https first. If that throws, it logs,
 * reports a warning and retries the same reference over http. URIs that already carry a scheme
 * pass to RedirectTrackingHttpDataSource unchanged.
 */
package app.http;

import android.net.Uri;

import app.error.MediaError2;
import app.errors.WarningCallback;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;

public final class ProtocolRelativeHttpSource extends RedirectTrackingHttpDataSource {

    public static final ls.b_2 logger =
        ls.c_2.d(ProtocolRelativeHttpSource.class);

    public final WarningCallback warningCallback;

    public ProtocolRelativeHttpSource(
        String userAgent, int connectTimeoutMillis,
        int readTimeoutMillis, boolean allowCrossProtocolRedirects,
        HttpDataSource.RequestProperties defaultRequestProperties,
        WarningCallback warningCallback
    ) {
        super(
            userAgent, connectTimeoutMillis,
            readTimeoutMillis, allowCrossProtocolRedirects,
            defaultRequestProperties
        );

        this.warningCallback = warningCallback;
    }

    @Override
    public final long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        long contentLength;
        if (dataSpec.uri.toString().startsWith("//")) {
            var httpsDataSpecBuilder = new DataSpec.Builder(dataSpec);
            httpsDataSpecBuilder.uri = Uri.parse(new StringBuilder(
                "https:"
            ).append(dataSpec.uri).toString());

            DataSpec httpsDataSpec = httpsDataSpecBuilder.build();

            try {
                contentLength = super.open(httpsDataSpec);
                return contentLength;
            } catch (IOException exception) {
                logger.c(
                    "open: can not open source over https, falling back to http."
                );
                var httpDataSpecBuilder = new DataSpec.Builder(dataSpec);

                // The warning is sent before the http attempt, so it is reported whether http then
                // succeeds or fails.
                warningCallback.onWarning(
                    MediaError2.General,
                    "Network-path reference URI could not be reached over https, falling back to http."
                );

                httpDataSpecBuilder.uri = Uri.parse(new StringBuilder(
                    "http:"
                ).append(dataSpec.uri).toString());

                DataSpec httpDataSpec = httpDataSpecBuilder.build();
                // A failure of the http attempt is not caught and reaches the caller.
                contentLength = super.open(httpDataSpec);
                return contentLength;
            }
        } else {
            contentLength = super.open(dataSpec);
            return contentLength;
        }
    }

}
