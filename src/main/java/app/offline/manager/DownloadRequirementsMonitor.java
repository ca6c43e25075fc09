/*
 * Requirements watcher that tracks whether it is running. Repeated starts do not call the
 * superclass again, and repeated stops return early. a() starts through the superclass only on the
 * first call after a stop. stopMonitoring undoes that start once, unregistering what was
 * registered and clearing the references.
 */
package app.offline.manager;

import android.content.Context;
import android.net.ConnectivityManager;

import f3.m0_2;

import g2.b_2;

import java.util.Objects;

public final class DownloadRequirementsMonitor extends requirements.RequirementsWatcher {

    public boolean started;

    public DownloadRequirementsMonitor(Context context, b_2.b_3 listener, requirements.Requirements requirements) {
        super(context, listener, requirements);
    }


    @Override
    public final int a() {
        synchronized (this) {
            if (started) {
                // Already started: skip the superclass and just report c.c(a) again.
                return c.c(a);
            } else {
                started = true;
            }
        }

        return super.a();
    }

    public final void stopMonitoring() {
        synchronized (this) {
            if (!started) return;

            // The flag is cleared under the lock, but the unregistering runs outside it.
            started = false;
        }

        b_2.a_2 receiver = e;
        Objects.requireNonNull(receiver);
        a.unregisterReceiver(receiver);
        e = null;

        // Not monitoring network connectivity changes prior to Android N.
        if (m0_2.a_5 < 24 || g == null) return;

        ConnectivityManager connectivityManager =
                Objects.requireNonNull((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivityManager.unregisterNetworkCallback(Objects.requireNonNull(g));
        g = null;
    }
}
