/*
 * Finds the package that owns a known string resource. If that resource cannot be found, it falls
 * back to the context's own package name.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;

import com.amazon.device.ads.R;

public final class PackageNameResolver {

    public static String resolvePackageName(Context context) {
        String packageName;
        try {
            Resources resources = context.getResources();
            packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            packageName = context.getPackageName();
        }
        return packageName;
    }
}
