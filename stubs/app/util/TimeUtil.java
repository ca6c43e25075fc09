// Stand-in for the media engine's Util (platform helpers), under the name this package gives it,
// with the members its callers use. It decodes and renders nothing. Hands on to the platform
// (PackageManager, WindowManager, Display) and java.lang.
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TimeUtil {
    private static final Pattern ISM_PATH = Pattern.compile("(?i).*\\.isml?(?:/(manifest(.*))?)?$");

    private TimeUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The URI of the manifest of a Smooth Streaming URI that names the .ism(l) itself. */
    public static Uri fixSmoothStreamingIsmManifestUri(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return uri;
        }
        Matcher matcher = ISM_PATH.matcher(path);
        if (matcher.matches() && matcher.group(1) == null) {
            return Uri.withAppendedPath(uri, "Manifest");
        }
        return uri;
    }

    /** The display's size in pixels. */
    public static Point getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    /** "name/version (Linux;Android release)", from the app's package version. */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // The engine's version appends a space and its library version after the closing
        // parenthesis; this string ends at the parenthesis.
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }

    /** value * multiplier / divisor without overflowing where it can be avoided. */
    public static long scaleLargeValue(long value, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return value / (divisor / multiplier);
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            return value * (multiplier / divisor);
        } else if (divisor >= value && divisor % value == 0 && value != 0) {
            return multiplier / (divisor / value);
        } else if (divisor < value && divisor != 0 && value % divisor == 0) {
            return multiplier * (value / divisor);
        }
        return (long) ((double) value * ((double) multiplier / divisor));
    }
}
