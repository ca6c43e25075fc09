// Stand-in for the coroutines library's Handler dispatcher
// (kotlinx.coroutines.android.HandlerContext) under an invented name. The real class is final, so
// this is the dispatcher stand-in (app.coroutines.Scheduler) its callers return, wrapping a real
// HandlerContext on the same Handler and handing on to it.
package app.coroutines.handler;

import android.os.Handler;
import app.coroutines.Scheduler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerScheduler extends Scheduler {
    private final MainCoroutineDispatcher context;

    /** invokeImmediately false is the real HandlerContext(handler, name); true is its immediate. */
    public HandlerScheduler(Handler handler, String name, boolean invokeImmediately) {
        HandlerContext base = new HandlerContext(handler, name);
        this.context = invokeImmediately ? base.getImmediate() : base;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        // Gives the real HandlerContext, not a HandlerScheduler, so the immediate dispatcher is
        // not of this class.
        return context.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return context.isDispatchNeeded(coroutineContext);
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable block) {
        context.dispatch(coroutineContext, block);
    }
}
