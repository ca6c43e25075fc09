// Stand-in for the media engine's Util, under the name this package gives it: the xs:dateTime
// parse and the API level its callers use. It decodes and renders nothing. Hands on to
// java.util.Calendar and the platform's Build.
package time;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TimeUtil {
    /** The platform's API level. */
    public static final int value = android.os.Build.VERSION.SDK_INT;

    private static final Pattern XS_DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)\\-(\\d\\d)\\-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([\\.,](\\d+))?"
                    + "([Zz]|((\\+|\\-)(\\d?\\d):?(\\d\\d)))?");

    private TimeUtil() {
    }

    /** Milliseconds since the epoch of an xs:dateTime (ISO 8601) value; a missing zone is UTC. */
    public static long parseDate(String value) {
        Matcher matcher = XS_DATE_TIME.matcher(value.trim());
        if (!matcher.matches()) {
            // The engine's Util.parseXsDateTime throws its checked ParserException here; this stub
            // throws the unchecked IllegalArgumentException.
            throw new IllegalArgumentException("Invalid date/time format: " + value);
        }
        int timezoneShift = 0;
        if (matcher.group(9) != null && !matcher.group(9).equalsIgnoreCase("Z")) {
            timezoneShift = Integer.parseInt(matcher.group(12)) * 60 + Integer.parseInt(matcher.group(13));
            if ("-".equals(matcher.group(11))) {
                timezoneShift *= -1;
            }
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.clear();
        calendar.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1,
                Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)),
                Integer.parseInt(matcher.group(5)), Integer.parseInt(matcher.group(6)));
        if (matcher.group(8) != null && !matcher.group(8).isEmpty()) {
            String fraction = (matcher.group(8) + "000").substring(0, 3);
            calendar.set(Calendar.MILLISECOND, Integer.parseInt(fraction));
        }
        long time = calendar.getTimeInMillis();
        if (timezoneShift != 0) {
            time -= timezoneShift * 60000L;
        }
        return time;
    }
}
