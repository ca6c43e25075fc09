// Stand-in for the media engine's download requirements (network, charging, idle, storage flags),
// under its short name. It decodes and renders nothing; it extends the real-named Requirements and
// reads the device's state to tell which of its requirements are not met.
package g2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.PowerManager;

import com.bitmovin.android.exoplayer2.scheduler.Requirements;

public class a_2 extends Requirements {
    /** The requirement flags. */
    public final int a;

    public a_2(int requirements) {
        super(requirements);
        this.a = getRequirements();
    }

    /** The flags of the requirements the device does not meet now. */
    @SuppressWarnings("deprecation")
    public int c(Context context) {
        int notMet = 0;
        if ((a & NETWORK) != 0) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            // Only isConnected is checked here; ExoPlayer's Requirements also wants a validated
            // internet connection on API 24 and later.
            if (info == null || !info.isConnected()) {
                notMet |= a & (NETWORK | NETWORK_UNMETERED);
            } else if ((a & NETWORK_UNMETERED) != 0 && manager.isActiveNetworkMetered()) {
                notMet |= NETWORK_UNMETERED;
            }
        }
        if ((a & DEVICE_CHARGING) != 0) {
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int status = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1) : -1;
            if (status != BatteryManager.BATTERY_STATUS_CHARGING && status != BatteryManager.BATTERY_STATUS_FULL) {
                notMet |= DEVICE_CHARGING;
            }
        }
        if ((a & DEVICE_IDLE) != 0) {
            PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Idle here means only not interactive; ExoPlayer's Requirements asks
            // PowerManager.isDeviceIdleMode on API 23 and later.
            if (power == null || power.isInteractive()) {
                notMet |= DEVICE_IDLE;
            }
        }
        if ((a & DEVICE_STORAGE_NOT_LOW) != 0
                && context.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) != null) {
            notMet |= DEVICE_STORAGE_NOT_LOW;
        }
        return notMet;
    }
}
