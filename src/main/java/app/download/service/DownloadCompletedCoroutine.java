/*
 * Sends an OfflineSession's completion notice as a coroutine body that never suspends. invoke
 * first makes a fresh copy through create, bound to the same session and the given completion,
 * then runs that copy's invokeSuspend with Unit.
 */
package app.download.service;

import dq.d_2;
import kotlin.Unit;

/**
 * The session's download-completed job: once the content's downloads have reached 100%, it tells
 * the session's listener that the content is complete, unless the session was released meanwhile.
 * A newer job cancels this one before it runs.
 */
public final class DownloadCompletedCoroutine extends fq.i_2 implements kq.p_2 {
    public final OfflineSession session;

    public DownloadCompletedCoroutine(OfflineSession session, d_2<? super DownloadCompletedCoroutine> completion) {
        super(2, (d_2) completion);
        this.session = session;
    }

    @Override
    public final d_2<Unit> create(Object obj, d_2<?> completion) {
        return (d_2<Unit>) (d_2) new DownloadCompletedCoroutine(this.session, (d_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadCompletedCoroutine) (Object) create(obj, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j8.f_2.o(obj);
        OfflineSession session = this.session;
        // The check happens when the body runs, so a session that was released, or left without a
        // listener, after the job was made gets no call.
        if (!session.released && session.listener != null) {
            session.listener.onComplete(session.content);
        }
        return Unit.INSTANCE;
    }
}
