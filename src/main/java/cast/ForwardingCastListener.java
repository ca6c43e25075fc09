/*
 * Passes each message received on the cast namespace, together with its device and namespace, to
 * every listener in the manager's list, in list order.
 */
package cast;

import com.google.android.gms.cast.CastDevice;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import lg.e_2;

public final class ForwardingCastListener implements e_2.d_2 {
    public final CastManager manager;

    @Override
    public final void a(CastDevice device, String namespace, String message) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // dispatch only take effect from the next message.
        CopyOnWriteArrayList<e_2.d_2> listeners = (CopyOnWriteArrayList<e_2.d_2>) this.manager.listeners;
        Iterator<e_2.d_2> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            e_2.d_2 listener = (e_2.d_2) iterator.next();
            listener.a(device, namespace, message);
        }
    }

    public ForwardingCastListener(CastManager manager) {
        super();
        this.manager = manager;
    }

}
