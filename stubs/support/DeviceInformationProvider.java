// Stand-in for the analytics collector's device information record (a library no registry here
// serves): the app's ApplicationInfo, PackageInfo and user agent. Plain state; hands on to nothing.
package support;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class DeviceInformationProvider {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String userAgent;

    public DeviceInformationProvider(ApplicationInfo applicationInfo, PackageInfo packageInfo, String userAgent) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.userAgent = userAgent;
    }
}
