/*
 * A SuspendLambda with two arguments whose invokeSuspend runs one HttpPostCoroutine post with the
 * fields the task was made with. create copies those fields into a new task for each completion,
 * and invoke makes that copy and runs it at once. The same task object can therefore be started
 * more than once.
 */
package app.player2;

import app.cache.IoUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.net.URL;
import java.util.Map;

/**
 * The block ManifestFetcher runs on the IO dispatcher: one POST of the body, its outcome as a
 * Message2 (see HttpPostCoroutine).
 */
public final class RequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final URL url;
    public final ContentType contentType;
    public final String body;
    public final Long timeout;
    public final Map headers;

    public RequestTask(URL url, ContentType contentType, String body, Long timeout, Map headers, Continuation<? super RequestTask> completion) {
        super(2, (Continuation) completion);
        this.url = url;
        this.contentType = contentType;
        this.body = body;
        this.timeout = timeout;
        this.headers = headers;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The result passed in is checked first, before any request goes out.
        IoUtils.throwOnFailure(result);
        return new HttpPostCoroutine(this.url, this.contentType, this.body, this.timeout, this.headers).post();
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Same request fields with a new completion, so runs started from one task never share
        // continuation state.
        return (Continuation<Unit>) (Continuation) new RequestTask(this.url, this.contentType, this.body, this.timeout, this.headers, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object task = create(scope, (Continuation) continuation);
        // Runs the new copy directly. post() is a plain call with no suspension point, so
        // invokeSuspend returns its outcome.
        return ((RequestTask) task).invokeSuspend(Unit.INSTANCE);
    }
}
