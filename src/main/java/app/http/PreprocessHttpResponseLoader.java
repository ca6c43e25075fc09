/*
 * Holds the inputs for loading and preprocessing an HTTP response: the request, the preprocessing
 * callback, the source type, the base data source, the remote config, and the total number of
 * bytes to read. The constructor checks that the byte count fits in an int.
 * ReadAllDataContinuation reads overallBytesToRead through this object.
 */
package app.http;

import app.config.RemoteConfigSource;
import kotlin.jvm.internal.Intrinsics;
import network.HttpRequest;
import network.HttpResponsePreprocessor;
import network.SourceType;

import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

import java.io.ByteArrayInputStream;

public final class PreprocessHttpResponseLoader {
    public final HttpDataSource baseDataSource;
    public final HttpResponsePreprocessor callback;
    public final SourceType dataSourceType;
    /**
     * The value -1 selects the read-until-end mode in ReadAllDataContinuation; any other value is
     * taken as the exact size of the result.
     */
    public final int overallBytesToRead;
    public final HttpRequest request;
    public final RemoteConfigSource retryPolicy;
    public ByteArrayInputStream responseStream;

    public PreprocessHttpResponseLoader(HttpRequest request, HttpResponsePreprocessor preprocessHttpResponseCallback, SourceType dataSourceType, HttpDataSource baseDataSource, RemoteConfigSource remoteConfigSource, long overallBytesToRead) {
        // Only these three arguments are checked, so request and remoteConfigSource may be null.
        Intrinsics.checkNotNullParameter(preprocessHttpResponseCallback, "preprocessHttpResponseCallback");
        Intrinsics.checkNotNullParameter(dataSourceType, "dataSourceType");
        Intrinsics.checkNotNullParameter(baseDataSource, "baseDataSource");
        this.request = request;
        this.callback = preprocessHttpResponseCallback;
        this.dataSourceType = dataSourceType;
        this.baseDataSource = baseDataSource;
        this.retryPolicy = remoteConfigSource;
        OverallBytesRangeError rangeError = OverallBytesRangeError.instance;
        // The byte count must fit into an int
        if (overallBytesToRead < -2147483648L || overallBytesToRead > 2147483647L) {
            rangeError.invoke();
            // Never reached because invoke always throws; it ends the branch so the cast below
            // only runs on an in-range value.
            throw null;
        }
        // For example, 5000000000L is rejected above, while -1 and 2147483647 pass through
        // unchanged.
        this.overallBytesToRead = (int) overallBytesToRead;
    }
}
