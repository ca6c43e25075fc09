// Stand-in for the analytics collector's system information reader (a library no registry here
// serves): reads the app's ApplicationInfo and PackageInfo from Android. Hands on to the Context
// and its PackageManager.
package support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class SystemInfoProvider {
    public static final SystemInfoProvider INSTANCE = new SystemInfoProvider();

    public ApplicationInfo getApplicationInfo(Context context) {
        return context.getApplicationInfo();
    }

    /** Null when the package manager does not know the app's own package. */
    public PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
