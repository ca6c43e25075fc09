// Stand-in for the media engine's requirements watcher (watches the device and tells its
// listener when the requirements it was given become met or unmet). It decodes and renders
// nothing; it registers a receiver for connectivity, power and storage changes.
package g2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.PowerManager;

public class b_2 {
    /** Told when the requirements not met change. */
    public interface b_3 {
        void a(b_2 watcher, int notMetRequirements);
    }

    /** Receiver of device state changes. */
    public class a_2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isInitialStickyBroadcast()) {
                check();
            }
        }
    }

    /** Context. */
    public final Context a;
    /** Listener. */
    public final b_3 b;
    /** Requirements watched. */
    public final g2.a_2 c;
    /** Receiver while watching, else null. */
    public a_2 e;
    /** Network callback while watching (Android N and later), else null. */
    public ConnectivityManager.NetworkCallback g;
    private int notMetRequirements;

    public b_2(Context context, b_3 listener, g2.a_2 requirements) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.b = listener;
        this.c = requirements;
    }

    /** Starts watching; returns the requirements not met now. */
    public int a() {
        notMetRequirements = c.c(a);
        IntentFilter filter = new IntentFilter();
        if ((c.a & (g2.a_2.NETWORK | g2.a_2.NETWORK_UNMETERED)) != 0) {
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        if ((c.a & g2.a_2.DEVICE_CHARGING) != 0) {
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        }
        if ((c.a & g2.a_2.DEVICE_IDLE) != 0) {
            filter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
        }
        if ((c.a & g2.a_2.DEVICE_STORAGE_NOT_LOW) != 0) {
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        }
        // Only this receiver is registered, so g stays null, unlike ExoPlayer's
        // RequirementsWatcher, which also registers a network callback for network requirements on
        // API 24 and later.
        e = new a_2();
        a.registerReceiver(e, filter);
        return notMetRequirements;
    }

    private void check() {
        int now = c.c(a);
        if (now != notMetRequirements) {
            notMetRequirements = now;
            b.a(this, now);
        }
    }
}
