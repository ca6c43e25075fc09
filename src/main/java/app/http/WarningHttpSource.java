/*
 * Wraps an HTTP data source so each request, and usually its response, can pass through optional
 * preprocessing callbacks taken from a NetworkConfig. open turns the DataSpec and the locally kept
 * request properties into an HttpRequest, waits for the request callback's result, and rewrites
 * the DataSpec and headers from it before opening the upstream source. Unless the source is
 * progressive media or there is no response callback, open then builds a
 * PreprocessHttpResponseLoader, and read and close use its responseStream instead of upstream.
 * Request properties are kept in two places, locally to build requests and on upstream to send
 * them. open must run before read; pipeline and preprocessedRequest carry state from open to the
 * later calls.
 */
package app.http;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.coroutines.CoroutineScopeFactory;
import app.error.MediaError2;
import app.errors.WarningCallback;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

import app.media2.w_2;

import drm.DrmData;
import drm.DrmHttpRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

import network.HttpRequest;
import network.NetworkConfig;
import network.SourceType;
import kotlin.coroutines.EmptyCoroutineContext;

public final class WarningHttpSource implements HttpDataSource {

    public static final ls.b_2 logger =
        ls.c_2.d(WarningHttpSource.class);

    public final HttpDataSource upstream;
    public final HttpDataSource.RequestProperties requestProperties;
    public final SourceType requestType;
    public final WarningCallback warningCallback;
    /**
     * Either callback inside this config may be null, and each one is checked on its own.
     */
    public final @Nullable NetworkConfig preprocessCallback;

    /**
     * When set, buildPreprocessedRequest wraps these bytes as a PSSH box in a DrmHttpRequest
     * instead of building a plain HttpRequest.
     */
    @Nullable public byte[] preprocessedBody;
    /**
     * Non-null only after open chose response preprocessing; read and close branch on it.
     */
    @Nullable public PreprocessHttpResponseLoader pipeline;
    /**
     * Kept from the request stage so the response stage reuses the same request.
     */
    public HttpRequest preprocessedRequest;

    public WarningHttpSource(
        SourceType requestType, HttpDataSource upstream,
        @Nullable NetworkConfig preprocessCallback,
        WarningCallback warningCallback
    ) {
        this.requestType = requestType;
        this.upstream = upstream;
        this.preprocessCallback = preprocessCallback;
        this.warningCallback = warningCallback;
        this.requestProperties = new HttpDataSource.RequestProperties();
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public final long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        // Stays null when there is no request callback, which skips the wait below.
        Future<?> preprocessedRequestFuture = null;
        if (preprocessCallback != null &&
           preprocessCallback.preprocessHttpRequestCallback != null) {
            preprocessedRequest = buildPreprocessedRequest(dataSpec);
            preprocessedRequestFuture =
                preprocessCallback.preprocessHttpRequestCallback.preprocess(requestType, preprocessedRequest);
        }

        // Waits for the preprocessed request.
        if (preprocessedRequestFuture != null) {
            try {
                // Blocks until the callback finishes. If it fails, the warning is raised and the
                // original dataSpec is kept, while preprocessedRequest still holds the request
                // built above.
                preprocessedRequest = (HttpRequest) preprocessedRequestFuture.get();
                dataSpec = applyPreprocessedRequest(dataSpec, preprocessedRequest);
            } catch (InterruptedException | ExecutionException exception) {
                var message = "Could not retrieve preprocessed HTTP request from PreprocessHttpRequestCallback: " +
                    getUri();

                warningCallback.onWarning(MediaError2.General, message);
                logger.error(message);
            }
        }

        long length = upstream.open(dataSpec);
        // Progressive media never gets response preprocessing. Setting pipeline to null here makes
        // read and close fall through to upstream, even if an earlier open had built a pipeline.
        if (requestType == SourceType.MediaProgressive ||
            preprocessCallback == null || preprocessCallback.preprocessHttpResponseCallback == null) {
            pipeline = null;
            return length;
        }

        // Without a request-stage result, the request is built from the final dataSpec.
        var request = preprocessedRequest != null
            ? preprocessedRequest
            : buildPreprocessedRequest(dataSpec);

        var preprocessor = preprocessCallback.preprocessHttpResponseCallback;
        pipeline = new PreprocessHttpResponseLoader(
            request, preprocessor,
            requestType, upstream, new CoroutineScopeFactory(),
            length
        );

        // The result is cast to ByteArrayInputStream, and its available() count, the size of the
        // processed body, is returned instead of upstream's length.
        var result = (ByteArrayInputStream) fi.a0_2.p(
            EmptyCoroutineContext.INSTANCE, new HttpHeader(pipeline, null)
        );

        return result.available();
    }

    @Override
    public final int getResponseCode() {
        return upstream.getResponseCode();
    }

    @Override
    public final void close() throws HttpDataSource.HttpDataSourceException {
        // The processed stream is closed before upstream. Its IOException is rethrown unchecked
        // because close declares only HttpDataSourceException.
        try {
            if (pipeline != null && pipeline.responseStream != null)
                pipeline.responseStream.close();
        } catch (IOException exception) {
            throw sneakyThrow(exception);
        }
        upstream.close();
    }

    @Override
    public final void setRequestProperty(String name, String value) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(value);
        synchronized (requestProperties) {
            // Clearing the cached snapshot makes the next getSnapshot reflect this change.
            requestProperties.requestPropertiesSnapshot = null;
            requestProperties.requestProperties.put(name, value);
        }

        // Forwarded so that upstream sends the same headers that are kept locally.
        upstream.setRequestProperty(name, value);
    }

    @Override
    public final void clearAllRequestProperties() {
        synchronized (requestProperties) {
            requestProperties.requestPropertiesSnapshot = null;
            requestProperties.requestProperties.clear();
        }

        upstream.clearAllRequestProperties();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(w_2 transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return upstream.getUri();
    }

    public final DataSpec applyPreprocessedRequest(
        DataSpec dataSpec, HttpRequest request
    ) {
        var url = Uri.parse(request.url);
        // Uses DataSpec's numeric methods: GET is 1, POST is 2 and HEAD is 3. A method string that
        // is not recognised falls to GET, and a null method throws NullPointerException.
        var method = 1;
        switch (Objects.requireNonNull(request.method)) {
            case "HEAD":
                method = 3;
                break;
            case "POST":
                method = 2;
                break;
            default:
            case "GET":
                method = 1;
                break;
        }

        var builder = dataSpec.buildUpon();
        builder.uri = url;
        builder.httpMethod = method;
        builder.httpBody = request.body;
        dataSpec = builder.build();

        // The headers are replaced as a whole, so a header the callback removed is dropped. Each
        // entry goes through setRequestProperty to update both copies, and null headers leave
        // none.
        clearAllRequestProperties();
        var headers = request.headers;
        if (headers != null) for (var entry : headers.entrySet()) {
            var name = entry.getKey();
            var value = entry.getValue();
            setRequestProperty(name, value);
        }

        return dataSpec;
    }

    @Override
    public final int read(@NonNull byte[] buffer, int offset, int length) throws HttpDataSource.HttpDataSourceException {
        // With a pipeline but no stream, -1 reports end of input.
        if (pipeline == null)
            return upstream.read(buffer, offset, length);

        Intrinsics.checkNotNullParameter(buffer, "buffer");
        return pipeline.responseStream != null
            ? pipeline.responseStream.read(buffer, offset, length): -1;
    }

    public final HttpRequest buildPreprocessedRequest(
        DataSpec dataSpec
    ) {
        var url = dataSpec.uri.toString();
        var headers = requestProperties.getSnapshot();
        var body = dataSpec.httpBody;
        int methodValue = dataSpec.httpMethod;
        var methodInfo = "GET";
        // The mapping is the reverse of the one in applyPreprocessedRequest. For example,
        // httpMethod 2 gives "POST", and any value other than 2 or 3 gives "GET".
        switch (methodValue) {
            case 3:
                methodInfo = "HEAD";
                break;
            case 2:
                methodInfo = "POST";
                break;
        }

        return preprocessedBody != null
            ? new DrmHttpRequest(
                new DrmData(
                    preprocessedBody, DrmData.Type.PsshBox
                ), url, headers,
                body, methodInfo
            )
            : new HttpRequest(url, headers, body, methodInfo);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked at run time, so the original exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
