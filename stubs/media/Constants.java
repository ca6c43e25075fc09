// Stand-in for the media engine's Util under the name this package gives it: locale-independent
// formatting. It decodes and renders nothing; it hands on to Util.formatInvariant.
package media;

import com.bitmovin.android.exoplayer2.util.Util;

public final class Constants {
    private Constants() {
    }

    public static String format(String format, Object... args) {
        return Util.formatInvariant(format, args);
    }
}
