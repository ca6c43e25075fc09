// Stand-in for the media engine's Util under an invented name: the platform's SDK level and
// locale-independent formatting. Hands on to the engine stand-in's Util.
package shared;

import com.bitmovin.android.exoplayer2.util.Util;

public final class PlatformUtil {
    public static final int sdkInt = Util.SDK_INT;

    private PlatformUtil() {
    }

    public static String format(String format, Object... args) {
        return Util.formatInvariant(format, args);
    }
}
