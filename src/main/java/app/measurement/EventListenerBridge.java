/*
 * Forwards each event to a remote handler proxy. A RemoteException is caught and logged as a
 * warning through the service's runtime, so a remote failure does not reach the caller.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import internal.EventHandlerProxy;

public final class EventListenerBridge implements EventListener {

    public final AppMeasurementDynamiteService service;
    public final EventHandlerProxy listener;

    public EventListenerBridge(AppMeasurementDynamiteService service, EventHandlerProxy listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            this.listener.deliverEvent(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            MeasurementRuntime runtime = this.service.a;
            // When the service has no runtime, the exception is dropped without logging.
            if (runtime != null) {
                runtime.logger().warnLog.logWithArg("Event listener threw exception", e);
            }
        }
    }
}
