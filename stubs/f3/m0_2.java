// Stand-in for the media engine's utilities (time conversions, clamping, string and URI checks, inflating).
// It decodes and renders nothing; each method computes from its arguments.
package f3;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.Objects;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class m0_2 {
    /** SDK level of the device. */
    public static final int a_5 = Build.VERSION.SDK_INT;
    /** Device and platform description. */
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a_5;

    private static final long TIME_UNSET = -9223372036854775807L;

    private m0_2() {}

    /** Whether two objects are equal (both null counts). */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Whether the URI names a local file. */
    public static boolean Q(Uri uri) {
        String scheme = uri.getScheme();
        return TextUtils.isEmpty(scheme) || "file".equals(scheme);
    }

    /** Milliseconds to microseconds; the unset time and end-of-source stay as they are. */
    public static long S(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    /** Microseconds to milliseconds; the unset time and end-of-source stay as they are. */
    public static long g0(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** Clamps a float to [min, max]. */
    public static float i(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Clamps an int to [min, max]. */
    public static int j(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Inflates the unread bytes of input into output; false when they are not valid zlib data. */
    public static boolean M(a0_2 input, a0_2 output, Inflater inflater) {
        int remaining = input.c - input.b;
        if (remaining <= 0) {
            return false;
        }
        byte[] out = output.a.length < remaining ? new byte[remaining * 2] : output.a;
        // A null inflater throws NullPointerException here, while the library's Util.inflate makes
        // its own Inflater when given null.
        inflater.reset();
        inflater.setInput(input.a, input.b, remaining);
        try {
            int total = 0;
            while (true) {
                total += inflater.inflate(out, total, out.length - total);
                if (inflater.finished()) {
                    output.E(out, total);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (total == out.length) {
                    out = java.util.Arrays.copyOf(out, out.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
