// Stand-in for the measurement SDK's remote event handler (an outside internal no registry serves
// under this name): deliverEvent hands one event across the binder, which may fail with a
// RemoteException. Hands on to the app.measurement.EventListener it wraps.
package internal;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.EventListener;

public final class EventHandlerProxy {
    private final EventListener target;

    public EventHandlerProxy(EventListener target) {
        this.target = target;
    }

    public void deliverEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException {
        target.onEvent(origin, name, params, timestamp);
    }
}
