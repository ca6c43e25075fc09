package app.http;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import network.HttpResponse;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.ResultKt;

/**
 * Coroutine body that loads the loader's whole response, hands it to the response preprocessor
 * and keeps the (possibly replaced) body as the loader's response stream, which it returns.
 */
public final class HttpHeader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreprocessHttpResponseLoader loader;

    public HttpHeader(PreprocessHttpResponseLoader loader, Continuation<? super HttpHeader> completion) {
        super(2, (Continuation) completion);
        this.loader = loader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            byte[] body = readAll();
            Uri uri = this.loader.baseDataSource.getUri();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> entry : this.loader.baseDataSource.getResponseHeaders().entrySet()) {
                if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                    headers.put(entry.getKey(), entry.getValue().get(0));
                }
            }
            HttpResponse response = new HttpResponse(this.loader.request,
                    uri != null ? uri.toString() : this.loader.request.url,
                    this.loader.baseDataSource.getResponseCode(), headers, body);
            // The preprocessor's future may hand back a replacement response; its body is used.
            Future future = this.loader.callback.preprocess(this.loader.dataSourceType, response);
            if (future != null) {
                Object processed = future.get();
                if (processed instanceof HttpResponse) {
                    response = (HttpResponse) processed;
                }
            }
            this.loader.responseStream = new ByteArrayInputStream(response.getBody());
            return this.loader.responseStream;
        } catch (IOException | ExecutionException | InterruptedException exception) {
            throw new IllegalStateException("Could not preprocess the HTTP response", exception);
        }
    }

    // Reads the base data source to its end, or to the known byte count.
    private byte[] readAll() throws IOException {
        int bytesToRead = this.loader.overallBytesToRead;
        byte[] buffer = new byte[bytesToRead != -1 ? bytesToRead : 2048];
        int bytesRead = 0;
        while (bytesToRead == -1 || bytesRead < bytesToRead) {
            if (bytesRead == buffer.length) {
                buffer = Arrays.copyOf(buffer, buffer.length + 2048);
            }
            int read = this.loader.baseDataSource.read(buffer, bytesRead, buffer.length - bytesRead);
            if (read == -1) {
                break;
            }
            bytesRead += read;
        }
        return Arrays.copyOf(buffer, bytesRead);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HttpHeader(this.loader, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object task = create(scope, (Continuation) continuation);
        return ((HttpHeader) task).invokeSuspend(Unit.INSTANCE);
    }
}
