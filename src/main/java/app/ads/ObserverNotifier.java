/*
 * A two-argument callback that AdPlaybackController installs as
 * adViewGroupHolder.viewGroupCallback. When called with the old and new view groups, it calls
 * reparent on each entry of the controller's viewObservers, in list order.
 */
package app.ads;

import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.Unit;

public final class ObserverNotifier extends lq.j_2 implements kq.p_2 {
    public ObserverNotifier(Object receiver) {
        super(2, receiver, AdPlaybackController.class, "notifyObservers", "notifyObservers(Landroid/view/ViewGroup;Landroid/view/ViewGroup;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ViewGroup oldViewGroup = (ViewGroup) p1;
        ViewGroup newViewGroup = (ViewGroup) p2;
        AdPlaybackController adPlaybackController = (AdPlaybackController) this.receiver;
        // The list is read at call time. Before initializeAdComponents, or after dispose empties
        // it, this loop does nothing.
        Iterator<? extends AdViewObserver> it = adPlaybackController.viewObservers.iterator();
        while (it.hasNext()) {
            it.next().reparent(oldViewGroup, newViewGroup);
        }
        return Unit.INSTANCE;
    }
}
