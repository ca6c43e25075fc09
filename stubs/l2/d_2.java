// Stand-in for the media engine's DASH manifest parser. It decodes and renders nothing; it reads
// the MPD XML for real: the MPD's timing attributes, Location, UTCTiming and BaseURL, and each
// Period's id and start with its AdaptationSets and their Representations (id, MIME type,
// codecs, bandwidth, size, frame rate, language, BaseURL). Segment information is not read.
package l2;

import android.net.Uri;
import android.util.Xml;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.n_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class d_2 implements com.bitmovin.android.exoplayer2.upstream.g_2.a_2<c_2> {
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final Pattern DURATION = Pattern.compile(
            "^(-)?P(?:([0-9.]+)Y)?(?:([0-9.]+)M)?(?:([0-9.]+)D)?(?:T(?:([0-9.]+)H)?(?:([0-9.]+)M)?(?:([0-9.]+)S)?)?$");

    /** Representation values read before the representation is built. */
    public static class a_2 {
        public final n_2 a;
        public final List<b_2> b;

        public a_2(n_2 format, List<b_2> baseUrls) {
            this.a = format;
            this.b = baseUrls;
        }
    }

    public d_2() {
    }

    @Override
    public c_2 a(Uri uri, InputStream inputStream) throws IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);
            while (parser.next() != XmlPullParser.START_TAG) {
                if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                    throw new IOException("No MPD element in " + uri);
                }
            }
            if (!"MPD".equals(parser.getName())) {
                throw new IOException("Root element is " + parser.getName() + ", not MPD: " + uri);
            }
            return parseMpd(parser, uri.toString());
        } catch (XmlPullParserException e) {
            throw new IOException("Malformed MPD: " + uri, e);
        }
    }

    private c_2 parseMpd(XmlPullParser parser, String baseUrl) throws IOException, XmlPullParserException {
        long availabilityStartTimeMs = dateTime(parser.getAttributeValue(null, "availabilityStartTime"));
        long durationMs = duration(parser.getAttributeValue(null, "mediaPresentationDuration"));
        long minBufferTimeMs = duration(parser.getAttributeValue(null, "minBufferTime"));
        boolean dynamic = "dynamic".equals(parser.getAttributeValue(null, "type"));
        long minUpdatePeriodMs = duration(parser.getAttributeValue(null, "minimumUpdatePeriod"));
        long timeShiftBufferDepthMs = duration(parser.getAttributeValue(null, "timeShiftBufferDepth"));
        long suggestedPresentationDelayMs = duration(parser.getAttributeValue(null, "suggestedPresentationDelay"));
        long publishTimeMs = dateTime(parser.getAttributeValue(null, "publishTime"));
        Uri location = null;
        o_2 utcTiming = null;
        List<g_2> periods = new ArrayList<>();
        long nextPeriodStartMs = dynamic ? TIME_UNSET : 0;
        while (next(parser, "MPD")) {
            String name = parser.getName();
            if ("BaseURL".equals(name)) {
                baseUrl = resolve(baseUrl, parser.nextText().trim());
            } else if ("Location".equals(name)) {
                location = Uri.parse(parser.nextText().trim());
            } else if ("UTCTiming".equals(name)) {
                utcTiming = new o_2(parser.getAttributeValue(null, "schemeIdUri"), parser.getAttributeValue(null, "value"), 0);
                h(parser);
            } else if ("Period".equals(name)) {
                String start = parser.getAttributeValue(null, "start");
                long startMs = start != null ? duration(start) : nextPeriodStartMs;
                long periodDurationMs = duration(parser.getAttributeValue(null, "duration"));
                periods.add(parsePeriod(parser, baseUrl, startMs));
                nextPeriodStartMs = startMs != TIME_UNSET && periodDurationMs != TIME_UNSET ? startMs + periodDurationMs : TIME_UNSET;
            } else {
                h(parser);
            }
        }
        return new c_2(availabilityStartTimeMs, durationMs, minBufferTimeMs, dynamic, minUpdatePeriodMs,
                timeShiftBufferDepthMs, suggestedPresentationDelayMs, publishTimeMs, null, utcTiming, null,
                location, periods);
    }

    private g_2 parsePeriod(XmlPullParser parser, String baseUrl, long startMs) throws IOException, XmlPullParserException {
        String id = parser.getAttributeValue(null, "id");

        List<l2.a_2> adaptationSets = new ArrayList<>();
        while (next(parser, "Period")) {
            String name = parser.getName();
            if ("BaseURL".equals(name)) {
                baseUrl = resolve(baseUrl, parser.nextText().trim());
            } else if ("AdaptationSet".equals(name)) {
                adaptationSets.add(parseAdaptationSet(parser, baseUrl));
            } else {
                h(parser);
            }
        }
        return new g_2(id, startMs, adaptationSets);
    }

    private l2.a_2 parseAdaptationSet(XmlPullParser parser, String baseUrl) throws IOException, XmlPullParserException {
        String idValue = parser.getAttributeValue(null, "id");
        long id = idValue != null && idValue.matches("\\d+") ? Long.parseLong(idValue) : -1;
        String mimeType = parser.getAttributeValue(null, "mimeType");
        String contentType = parser.getAttributeValue(null, "contentType");
        String language = parser.getAttributeValue(null, "lang");
        String codecs = parser.getAttributeValue(null, "codecs");
        List<j_2> representations = new ArrayList<>();
        while (next(parser, "AdaptationSet")) {
            String name = parser.getName();
            if ("BaseURL".equals(name)) {
                baseUrl = resolve(baseUrl, parser.nextText().trim());
            } else if ("Representation".equals(name)) {
                representations.add(parseRepresentation(parser, baseUrl, mimeType, codecs, language));
            } else {
                h(parser);
            }
        }
        String typeSource = contentType != null ? contentType : mimeType;
        if (typeSource == null && !representations.isEmpty()) {
            typeSource = representations.get(0).c.containerMimeType;
        }
        return new l2.a_2(id, trackType(typeSource), representations);
    }

    private j_2 parseRepresentation(XmlPullParser parser, String baseUrl, String setMimeType, String setCodecs,
                                    String language) throws IOException, XmlPullParserException {
        String mimeType = attribute(parser, "mimeType", setMimeType);
        String codecs = attribute(parser, "codecs", setCodecs);
        Format.Builder builder = new Format.Builder()
                .setId(parser.getAttributeValue(null, "id"))
                .setContainerMimeType(mimeType)
                .setCodecs(codecs)
                .setAverageBitrate(integer(parser.getAttributeValue(null, "bandwidth")))
                .setWidth(integer(parser.getAttributeValue(null, "width")))
                .setHeight(integer(parser.getAttributeValue(null, "height")))
                .setLanguage(language);
        String frameRate = parser.getAttributeValue(null, "frameRate");
        if (frameRate != null) {
            String[] parts = frameRate.split("/");
            builder.setFrameRate(parts.length == 2 ? Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]) : Float.parseFloat(frameRate));
        }
        List<b_2> baseUrls = new ArrayList<>();
        while (next(parser, "Representation")) {
            if ("BaseURL".equals(parser.getName())) {
                baseUrls.add(new b_2(resolve(baseUrl, parser.nextText().trim())));
            } else {
                h(parser);
            }
        }
        if (baseUrls.isEmpty()) {
            baseUrls.add(new b_2(baseUrl));
        }
        return new j_2(new n_2(builder), baseUrls);
    }

    /** Skips the current element and its children. */
    public static void h(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            return;
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.END_DOCUMENT:
                    return;
                default:
                    break;
            }
        }
    }

    /** Moves to the next child start tag of the element; false at the element's end. */
    private static boolean next(XmlPullParser parser, String element) throws IOException, XmlPullParserException {
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                return true;
            }
            if (event == XmlPullParser.END_DOCUMENT || (event == XmlPullParser.END_TAG && element.equals(parser.getName()))) {
                return false;
            }
        }
    }

    private static String attribute(XmlPullParser parser, String name, String fallback) {
        String value = parser.getAttributeValue(null, name);
        return value != null ? value : fallback;
    }

    private static int integer(String value) {
        return value != null && value.matches("\\d+") ? Integer.parseInt(value) : Format.NO_VALUE;
    }

    private static int trackType(String type) {
        if (type == null) {
            return -1;
        }
        if (type.startsWith("audio")) {
            return 1;
        }
        if (type.startsWith("video")) {
            return 2;
        }
        if (type.startsWith("text") || type.contains("ttml") || type.contains("vtt")) {
            return 3;
        }
        return -1;
    }

    private static String resolve(String base, String reference) {
        try {
            return java.net.URI.create(base).resolve(reference).toString();
        } catch (IllegalArgumentException e) {
            return reference;
        }
    }

    /** An ISO 8601 duration in ms, or unset. */
    private static long duration(String value) {
        if (value == null) {
            return TIME_UNSET;
        }
        Matcher matcher = DURATION.matcher(value.trim());
        if (!matcher.matches()) {
            return TIME_UNSET;
        }
        double seconds = 0;
        double[] unitSeconds = {365 * 24 * 3600.0, 30 * 24 * 3600.0, 24 * 3600.0, 3600.0, 60.0, 1.0};
        for (int i = 0; i < unitSeconds.length; i++) {
            String part = matcher.group(i + 2);
            if (part != null) {
                seconds += Double.parseDouble(part) * unitSeconds[i];
            }
        }
        long ms = (long) (seconds * 1000);
        return matcher.group(1) != null ? -ms : ms;
    }

    /** An ISO 8601 date and time in ms since the epoch, or unset. */
    private static long dateTime(String value) {
        if (value == null) {
            return TIME_UNSET;
        }
        String text = value.trim().replace("Z", "+0000").replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text.replaceAll("(\\.\\d{3})\\d+", "$1")).getTime();
            } catch (ParseException ignored) {
                // Next pattern.
            }
        }
        return TIME_UNSET;
    }
}
