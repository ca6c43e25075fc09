/*
 * Small helpers for timing and subtitles. They convert seconds and microseconds, pick a subtitle
 * MIME type from a file URL, compare values with null safety, and format a millisecond timestamp
 * as [H:]MM:SS.fff with trailing zeros trimmed.
 */
package app.schedule;

import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleUtils {
    public static final long secondsToMillis(double seconds) {
        // Truncates toward zero: 1.9999 s gives 1999 ms.
        return (long)(seconds * 1000L);
    }

    public static final double microsToSeconds(long micros) {
        // 1500000 microseconds gives 1.5 s.
        return (double)micros / (double)1000000L;
    }

    public static final String getSubtitleMimeType(String src) {
        if(src == null) {
            return null;
        } else {
            // Flag 2 is Pattern.CASE_INSENSITIVE. Each pattern accepts the extension at the end or
            // just before a query, so a.VTT?x=1 matches.
            Pattern vttRegex = Pattern.compile("\\.vtt($|\\?.*$)", 2);
            Pattern assRegex = Pattern.compile("\\.ssa($|\\?.*$)", 2);
            Pattern ttmlRegex = Pattern.compile("\\.(ttml|xml)($|\\?.*$)", 2);
            String mimeType;
            // Patterns are checked in the order vtt, ssa, then ttml or xml; the first hit wins,
            // and no hit returns null.
            if(vttRegex.matcher((CharSequence)src).find()) {
                mimeType = "text/vtt";
            } else if(assRegex.matcher((CharSequence)src).find()) {
                mimeType = "text/x-ssa";
            } else if(ttmlRegex.matcher((CharSequence)src).find()) {
                mimeType = "application/ttml+xml";
            } else {
                mimeType = null;
            }

            return mimeType;
        }
    }

    public static final boolean objectsEqual(Object a, Object b) {
        return a == null?b == null:Intrinsics.areEqual(a, b);
    }

    public static final String formatTimestamp(long timestamp) {
        StringBuilder timeString = new StringBuilder();
        // Splits the millisecond input: timestampMs holds whole seconds, seconds holds whole
        // minutes, and minutes holds the leftover seconds. For 3723450 these are 3723, 62 and 3,
        // with 450 ms and hours 1.
        long timestampMs = timestamp / (long)1000;
        long milliseconds = timestamp - timestampMs * (long)1000;
        long seconds = timestampMs / (long)60;
        long minutes = timestampMs - seconds * (long)60;
        long hours = seconds / (long)60;
        // When there are hours, the minute count drops to the part under an hour: 62 becomes 2,
        // giving 1:02:03.450 before trimming.
        if(hours > (long)0) {
            seconds -= hours * (long)60;
            timeString.append(hours).append(":");
        }
        String formatted = String.format("%02d:%02d.%03d", Arrays.copyOf(new Object[]{Long.valueOf(seconds), Long.valueOf(minutes), Long.valueOf(milliseconds)}, 3));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        timeString.append(formatted);

        // Drops trailing zeros and keeps one digit after the decimal point
        for(int i = timeString.length() - 1; i > 0; --i) {
            if(timeString.charAt(i) == '0') {
                timeString.deleteCharAt(i);
            } else if(timeString.charAt(i) == '.') {
                timeString.append('0');
                break;
            } else {
                break;
            }
        }

        String result = timeString.toString();
        Intrinsics.checkNotNullExpressionValue(result, "timeString.toString()");
        return result;
    }
}
