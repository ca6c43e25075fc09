/*
 * Runs one of two jobs by type code. A type of 0 calls RNPlayerViewManager.a with the view,
 * manager and id string. Any other value wraps the runnable and token in a DispatchedTask and
 * submits it to the executor of the ExecutorHolder held in view.
 */
package app.reactnative.bridge2;

import com.bitmovin.player.reactnative.RNPlayerViewManager;

import dispatch.DispatchedTask;
import dispatch.Dispatcher;
import dispatch.ExecutorHolder;

public final class ViewManagerTask implements Runnable {

    public final int type;

    public final Object view;

    public final Object manager;

    public final Object id;

    @Override
    public final void run() {
        if (this.type != 0) {
            ((ExecutorHolder) this.view).executor.execute(new DispatchedTask((Runnable) this.manager, (Dispatcher.Token) this.id));
        } else {
            RNPlayerViewManager.a((CastSourcesMapper) this.view, (RNPlayerViewManager) this.manager, (String) this.id);
        }
    }

    public ViewManagerTask(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.view = obj;
        this.manager = obj2;
        this.id = obj3;
    }
}
