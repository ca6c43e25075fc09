/*
 * Static resolver for ad positions. The string is trimmed, then matched as pre, post, a percentage
 * or a colon-separated time, and any parse failure maps to null.
 */
package timing;

import androidx.annotation.Nullable;

import advertising.AdItem;

/**
 * Turns an ad item's position into a time in seconds of the content: "pre" is 0, "post" is the
 * content duration, "N%" is that share of the duration, "hh:mm:ss(.mmm)" or plain seconds are
 * taken as they stand. Null when the position needs a duration that is not known, or cannot be
 * read; such a break never becomes due.
 */
public final class AdTimeResolver {

    private AdTimeResolver() {
    }

    @Nullable
    public static Double resolve(AdItem item, @Nullable Double duration) {
        // Matching is case-sensitive after trimming, so " pre " counts as pre, but "PRE" fails to
        // parse and gives null.
        String position = item.position.trim();
        if (position.equals("pre")) {
            return 0.0;
        }
        if (position.equals("post")) {
            return duration;
        }
        try {
            if (position.endsWith("%")) {
                if (duration == null) {
                    return null;
                }
                double percent = Double.parseDouble(position.substring(0, position.length() - 1));
                // "50%" with a duration of 600 gives 300. There is no clamp, so "150%" gives 900.
                return duration * percent / 100.0;
            }
            double seconds = 0.0;
            for (String part : position.split(":")) {
                // Each part multiplies the running total by 60 before adding itself, so
                // "01:02:03.5" gives (1*60+2)*60+3.5 = 3723.5, and "90" gives 90.
                seconds = seconds * 60.0 + Double.parseDouble(part);
            }
            return seconds;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
