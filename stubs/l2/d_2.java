// Stand-in for the media engine's DASH manifest parser. It decodes and renders nothing; it reads
// the MPD XML for real: the MPD's timing attributes, Location, UTCTiming and BaseURL, and each
// Period's id, start, EventStreams and AdaptationSets with their Representations (id, MIME type,
// codecs, bandwidth, size, frame rate, language, roles, BaseURL, ContentProtection) and segment
// information (SegmentBase, SegmentList, SegmentTemplate, SegmentTimeline). Each element is read
// by a method a subclass can override; the builders d, e and f make the segment bases.
package l2;

import android.net.Uri;
import android.util.Base64;
import android.util.Xml;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.drm.DrmInitData;
import com.bitmovin.android.exoplayer2.drm.b_2.b_3;
import com.bitmovin.android.exoplayer2.n_2;

import dash.k_2;

import f3.m0_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class d_2 implements com.bitmovin.android.exoplayer2.upstream.g_2.a_2<c_2> {
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final Pattern DURATION = Pattern.compile(
            "^(-)?P(?:([0-9.]+)Y)?(?:([0-9.]+)M)?(?:([0-9.]+)D)?(?:T(?:([0-9.]+)H)?(?:([0-9.]+)M)?(?:([0-9.]+)S)?)?$");

    /** Representation values read before the representation is built. */
    public static class a_2 {
        /** Format. */
        public final n_2 a;
        /** Base URLs. */
        public final List<b_2> b;
        /** Segment base. */
        public final k_2 c;
        /** DRM scheme type, or null. */
        public final String d;
        /** DRM scheme data. */
        public final ArrayList<b_3> e;
        /** Inband event streams. */
        public final ArrayList<e_2> f;
        /** Revision id, or -1. */
        public final long g;
        /** Essential properties. */
        public final List<e_2> h;
        /** Supplemental properties. */
        public final List<e_2> i;

        public a_2(n_2 format, List<b_2> baseUrls, k_2 segmentBase, String drmSchemeType,
                   ArrayList<b_3> drmSchemeDatas, ArrayList<e_2> inbandEventStreams,
                   List<e_2> essentialProperties, List<e_2> supplementalProperties, long revisionId) {
            this.a = format;
            this.b = baseUrls;
            this.c = segmentBase;
            this.d = drmSchemeType;
            this.e = drmSchemeDatas;
            this.f = inbandEventStreams;
            this.g = revisionId;
            this.h = essentialProperties;
            this.i = supplementalProperties;
        }
    }

    public d_2() {
    }

    /**
     * Parses the MPD. A malformed or unreadable MPD is thrown as the IOException it is, though the
     * method does not declare it, so subclasses can override it without a throws clause.
     */
    @Override
    public c_2 a(Uri uri, InputStream inputStream) {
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
            // Both failures become a plain IOException thrown without a throws clause. The
            // library's parse declares IOException and reports a malformed manifest as its
            // ParserException, an IOException subclass, so code catching ParserException never
            // sees this stub's errors.
            throw d_2.<RuntimeException>rethrow(new IOException("Malformed MPD: " + uri, e));
        } catch (IOException e) {
            throw d_2.<RuntimeException>rethrow(e);
        }
    }

    /** Throws the exception as it is, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    private c_2 parseMpd(XmlPullParser parser, String documentUrl) throws IOException, XmlPullParserException {
        long availabilityStartTimeMs = dateTime(parser.getAttributeValue(null, "availabilityStartTime"));
        long durationMs = duration(parser.getAttributeValue(null, "mediaPresentationDuration"));
        long minBufferTimeMs = duration(parser.getAttributeValue(null, "minBufferTime"));
        boolean dynamic = "dynamic".equals(parser.getAttributeValue(null, "type"));
        long minUpdatePeriodMs = duration(parser.getAttributeValue(null, "minimumUpdatePeriod"));
        long timeShiftBufferDepthMs = duration(parser.getAttributeValue(null, "timeShiftBufferDepth"));
        long suggestedPresentationDelayMs = duration(parser.getAttributeValue(null, "suggestedPresentationDelay"));
        long publishTimeMs = dateTime(parser.getAttributeValue(null, "publishTime"));
        List<b_2> documentBaseUrls = new ArrayList<>();
        documentBaseUrls.add(new b_2(documentUrl));
        List<b_2> ownBaseUrls = new ArrayList<>();
        Uri location = null;
        o_2 utcTiming = null;
        List<g_2> periods = new ArrayList<>();
        long nextPeriodStartMs = dynamic ? TIME_UNSET : 0;
        while (next(parser, "MPD")) {
            String name = parser.getName();
            if ("BaseURL".equals(name)) {
                ownBaseUrls.addAll(m(parser, documentBaseUrls, false));
            } else if ("Location".equals(name)) {
                location = Uri.parse(parser.nextText().trim());
            } else if ("UTCTiming".equals(name)) {
                utcTiming = new o_2(parser.getAttributeValue(null, "schemeIdUri"), parser.getAttributeValue(null, "value"), 0);
                h(parser);
            } else if ("Period".equals(name)) {
                // The DVB profile is always false and the availability offset unset here. The
                // library looks for a DVB profile in the MPD's profiles attribute and takes the
                // offset from the first BaseURL's availabilityTimeOffset.
                android.util.Pair<g_2, Long> period = v(parser, ownBaseUrls.isEmpty() ? documentBaseUrls : ownBaseUrls,
                        nextPeriodStartMs, TIME_UNSET, availabilityStartTimeMs, timeShiftBufferDepthMs, false);
                // Every period is kept here, even one whose start is unknown. The library throws
                // for such a period in a static manifest; in a dynamic one it drops that period
                // and every later one.
                periods.add(period.first);
                long startMs = period.first.b;
                long periodDurationMs = period.second;
                nextPeriodStartMs = startMs != TIME_UNSET && periodDurationMs != TIME_UNSET ? startMs + periodDurationMs : TIME_UNSET;
            } else {
                h(parser);
            }
        }
        // Program information and service description are always null here, and the duration stays
        // as written. The library reads those two elements and fills a missing duration from the
        // end of the last period. It throws when a static manifest still has no duration, or when
        // there are no periods.
        return new c_2(availabilityStartTimeMs, durationMs, minBufferTimeMs, dynamic, minUpdatePeriodMs,
                timeShiftBufferDepthMs, suggestedPresentationDelayMs, publishTimeMs, null, utcTiming, null,
                location, periods);
    }

    /** Reads a Period: its id, start and duration (returned beside it), adaptation sets and event streams. */
    public android.util.Pair<g_2, Long> v(XmlPullParser parser, List<b_2> parentBaseUrls, long defaultStartMs,
                                          long baseUrlAvailabilityTimeOffsetUs, long availabilityStartTimeMs,
                                          long timeShiftBufferDepthMs, boolean dvbProfileDeclared)
            throws IOException, XmlPullParserException {
        String id = parser.getAttributeValue(null, "id");
        String start = parser.getAttributeValue(null, "start");
        long startMs = start != null ? duration(start) : defaultStartMs;
        long periodDurationMs = duration(parser.getAttributeValue(null, "duration"));
        long periodStartUnixTimeMs = availabilityStartTimeMs != TIME_UNSET && startMs != TIME_UNSET
                ? availabilityStartTimeMs + startMs : TIME_UNSET;
        List<b_2> ownBaseUrls = new ArrayList<>();
        k_2 segmentBase = null;
        List<l2.a_2> adaptationSets = new ArrayList<>();
        List<f_2> eventStreams = new ArrayList<>();
        while (next(parser, "Period")) {
            String name = parser.getName();
            List<b_2> baseUrls = ownBaseUrls.isEmpty() ? parentBaseUrls : ownBaseUrls;
            if ("BaseURL".equals(name)) {
                ownBaseUrls.addAll(m(parser, parentBaseUrls, dvbProfileDeclared));
            } else if ("AdaptationSet".equals(name)) {
                adaptationSets.add(j(parser, baseUrls, segmentBase, periodStartUnixTimeMs, periodDurationMs,
                        baseUrlAvailabilityTimeOffsetUs, TIME_UNSET, timeShiftBufferDepthMs, dvbProfileDeclared));
            } else if ("EventStream".equals(name)) {
                eventStreams.add(parseEventStream(parser));
            } else if ("SegmentBase".equals(name)) {
                segmentBase = A(parser, null);
            } else if ("SegmentList".equals(name)) {
                segmentBase = B(parser, null, periodStartUnixTimeMs, periodDurationMs,
                        baseUrlAvailabilityTimeOffsetUs, TIME_UNSET, timeShiftBufferDepthMs);
            } else if ("SegmentTemplate".equals(name)) {
                segmentBase = C(parser, null, new ArrayList<>(), periodStartUnixTimeMs, periodDurationMs,
                        baseUrlAvailabilityTimeOffsetUs, TIME_UNSET, timeShiftBufferDepthMs);
            } else {
                h(parser);
            }
        }
        return android.util.Pair.create(new g_2(id, startMs, adaptationSets, eventStreams), periodDurationMs);
    }

    /** Reads an AdaptationSet and builds its representations. */
    public l2.a_2 j(XmlPullParser parser, List<b_2> parentBaseUrls, k_2 segmentBase, long periodStartUnixTimeMs,
                    long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs,
                    long segmentBaseAvailabilityTimeOffsetUs, long timeShiftBufferDepthMs,
                    boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        String idValue = parser.getAttributeValue(null, "id");
        long id = idValue != null && idValue.matches("\\d+") ? Long.parseLong(idValue) : -1;
        String mimeType = parser.getAttributeValue(null, "mimeType");
        String contentType = parser.getAttributeValue(null, "contentType");
        String language = parser.getAttributeValue(null, "lang");
        String codecs = parser.getAttributeValue(null, "codecs");
        String label = parser.getAttributeValue(null, "label");
        int width = integer(parser.getAttributeValue(null, "width"));
        int height = integer(parser.getAttributeValue(null, "height"));
        float frameRate = frameRate(parser.getAttributeValue(null, "frameRate"), Format.NO_VALUE);
        int audioChannels = Format.NO_VALUE;
        int audioSamplingRate = integer(parser.getAttributeValue(null, "audioSamplingRate"));
        String drmSchemeType = null;
        ArrayList<b_3> drmSchemeDatas = new ArrayList<>();
        ArrayList<e_2> inbandEventStreams = new ArrayList<>();
        List<e_2> roles = new ArrayList<>();
        List<e_2> accessibility = new ArrayList<>();
        List<e_2> essentialProperties = new ArrayList<>();
        List<e_2> supplementalProperties = new ArrayList<>();
        List<a_2> representationInfos = new ArrayList<>();
        List<b_2> ownBaseUrls = new ArrayList<>();
        while (next(parser, "AdaptationSet")) {
            String name = parser.getName();
            List<b_2> baseUrls = ownBaseUrls.isEmpty() ? parentBaseUrls : ownBaseUrls;
            if ("BaseURL".equals(name)) {
                ownBaseUrls.addAll(m(parser, parentBaseUrls, dvbProfileDeclared));
            } else if ("ContentProtection".equals(name)) {
                android.util.Pair<String, b_3> protection = n(parser);
                if (protection.first != null) {
                    drmSchemeType = protection.first;
                }
                if (protection.second != null) {
                    drmSchemeDatas.add(protection.second);
                }
            } else if ("ContentComponent".equals(name)) {
                language = attribute(parser, "lang", language);
                contentType = attribute(parser, "contentType", contentType);
                h(parser);
            } else if ("Role".equals(name)) {
                roles.add(descriptor(parser));
            } else if ("Accessibility".equals(name)) {
                accessibility.add(descriptor(parser));
            } else if ("EssentialProperty".equals(name)) {
                essentialProperties.add(descriptor(parser));
            } else if ("SupplementalProperty".equals(name)) {
                supplementalProperties.add(descriptor(parser));
            } else if ("InbandEventStream".equals(name)) {
                inbandEventStreams.add(descriptor(parser));
            } else if ("AudioChannelConfiguration".equals(name)) {
                audioChannels = integer(parser.getAttributeValue(null, "value"));
                h(parser);
            } else if ("Label".equals(name)) {
                label = parser.nextText().trim();
            } else if ("Representation".equals(name)) {
                representationInfos.add(x(parser, baseUrls, mimeType, codecs, width, height, frameRate, audioChannels,
                        audioSamplingRate, language, roles, accessibility, essentialProperties,
                        supplementalProperties, segmentBase, periodStartUnixTimeMs, periodDurationMs,
                        baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs,
                        dvbProfileDeclared));
            } else if ("SegmentBase".equals(name)) {
                segmentBase = A(parser, segmentBase instanceof k_2.e_2 ? (k_2.e_2) segmentBase : null);
            } else if ("SegmentList".equals(name)) {
                segmentBase = B(parser, segmentBase instanceof k_2.b_2 ? (k_2.b_2) segmentBase : null,
                        periodStartUnixTimeMs, periodDurationMs, baseUrlAvailabilityTimeOffsetUs,
                        segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs);
            } else if ("SegmentTemplate".equals(name)) {
                segmentBase = C(parser, segmentBase instanceof k_2.c_2 ? (k_2.c_2) segmentBase : null,
                        supplementalProperties, periodStartUnixTimeMs, periodDurationMs,
                        baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs);
            } else {
                h(parser);
            }
        }
        List<j_2> representations = new ArrayList<>();
        for (a_2 info : representationInfos) {
            representations.add(c(info, label, drmSchemeType, drmSchemeDatas, inbandEventStreams));
        }
        // The type comes from contentType or the container MIME type. The library takes it from
        // contentType and each representation's sample MIME type, and throws when they disagree.
        // An application/mp4 set with stpp codecs and no contentType is -1 here but text in the
        // library.
        String typeSource = contentType != null ? contentType : mimeType;
        if (typeSource == null && !representations.isEmpty()) {
            typeSource = representations.get(0).c.containerMimeType;
        }
        return new l2.a_2(id, trackType(typeSource), representations);
    }

    /** Reads a Representation into the values its representation is built from. */
    public a_2 x(XmlPullParser parser, List<b_2> adaptationSetBaseUrls, String adaptationSetMimeType,
                 String adaptationSetCodecs, int adaptationSetWidth, int adaptationSetHeight,
                 float adaptationSetFrameRate, int adaptationSetAudioChannels, int adaptationSetAudioSamplingRate,
                 String adaptationSetLanguage, List<e_2> adaptationSetRoleDescriptors,
                 List<e_2> adaptationSetAccessibilityDescriptors, List<e_2> adaptationSetEssentialProperties,
                 List<e_2> adaptationSetSupplementalProperties, k_2 segmentBase, long periodStartUnixTimeMs,
                 long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs,
                 long segmentBaseAvailabilityTimeOffsetUs, long timeShiftBufferDepthMs, boolean dvbProfileDeclared)
            throws IOException, XmlPullParserException {
        String id = parser.getAttributeValue(null, "id");
        int bandwidth = integer(parser.getAttributeValue(null, "bandwidth"));
        String mimeType = attribute(parser, "mimeType", adaptationSetMimeType);
        String codecs = attribute(parser, "codecs", adaptationSetCodecs);
        String widthValue = parser.getAttributeValue(null, "width");
        int width = widthValue != null ? integer(widthValue) : adaptationSetWidth;
        String heightValue = parser.getAttributeValue(null, "height");
        int height = heightValue != null ? integer(heightValue) : adaptationSetHeight;
        float frameRate = frameRate(parser.getAttributeValue(null, "frameRate"), adaptationSetFrameRate);
        int audioChannels = adaptationSetAudioChannels;
        String samplingRateValue = parser.getAttributeValue(null, "audioSamplingRate");
        int audioSamplingRate = samplingRateValue != null ? integer(samplingRateValue) : adaptationSetAudioSamplingRate;
        String drmSchemeType = null;
        ArrayList<b_3> drmSchemeDatas = new ArrayList<>();
        ArrayList<e_2> inbandEventStreams = new ArrayList<>();
        List<e_2> essentialProperties = new ArrayList<>(adaptationSetEssentialProperties);
        List<e_2> supplementalProperties = new ArrayList<>(adaptationSetSupplementalProperties);
        List<b_2> ownBaseUrls = new ArrayList<>();
        while (next(parser, "Representation")) {
            String name = parser.getName();
            if ("BaseURL".equals(name)) {
                ownBaseUrls.addAll(m(parser, adaptationSetBaseUrls, dvbProfileDeclared));
            } else if ("AudioChannelConfiguration".equals(name)) {
                audioChannels = integer(parser.getAttributeValue(null, "value"));
                h(parser);
            } else if ("SegmentBase".equals(name)) {
                segmentBase = A(parser, segmentBase instanceof k_2.e_2 ? (k_2.e_2) segmentBase : null);
            } else if ("SegmentList".equals(name)) {
                segmentBase = B(parser, segmentBase instanceof k_2.b_2 ? (k_2.b_2) segmentBase : null,
                        periodStartUnixTimeMs, periodDurationMs, baseUrlAvailabilityTimeOffsetUs,
                        segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs);
            } else if ("SegmentTemplate".equals(name)) {
                segmentBase = C(parser, segmentBase instanceof k_2.c_2 ? (k_2.c_2) segmentBase : null,
                        adaptationSetSupplementalProperties, periodStartUnixTimeMs, periodDurationMs,
                        baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs);
            } else if ("ContentProtection".equals(name)) {
                android.util.Pair<String, b_3> protection = n(parser);
                if (protection.first != null) {
                    drmSchemeType = protection.first;
                }
                if (protection.second != null) {
                    drmSchemeDatas.add(protection.second);
                }
            } else if ("InbandEventStream".equals(name)) {
                inbandEventStreams.add(descriptor(parser));
            } else if ("EssentialProperty".equals(name)) {
                essentialProperties.add(descriptor(parser));
            } else if ("SupplementalProperty".equals(name)) {
                supplementalProperties.add(descriptor(parser));
            } else {
                h(parser);
            }
        }
        // Only roles set flags here; the accessibility descriptors passed in are ignored. The
        // library also sets flags from accessibility descriptors and from trick-mode essential or
        // supplemental properties.
        int roleFlags = 0;
        for (e_2 role : adaptationSetRoleDescriptors) {
            if ("urn:mpeg:dash:role:2011".equalsIgnoreCase(role.a)) {
                roleFlags |= y(role.b);
            }
        }
        // Size, channel count and sample rate are set whatever the type. The library sets size and
        // frame rate only for a video sample MIME type, and channels and sample rate only for
        // audio.
        Format.Builder builder = new Format.Builder()
                .setId(id)
                .setContainerMimeType(mimeType)
                .setSampleMimeType(sampleMimeType(mimeType, codecs))
                .setCodecs(codecs)
                .setAverageBitrate(bandwidth)
                .setWidth(width)
                .setHeight(height)
                .setChannelCount(audioChannels)
                .setSampleRate(audioSamplingRate)
                .setRoleFlags(roleFlags)
                .setLanguage(adaptationSetLanguage);
        if (frameRate != Format.NO_VALUE) {
            builder.setFrameRate(frameRate);
        }
        return new a_2(builder.build(), ownBaseUrls.isEmpty() ? adaptationSetBaseUrls : ownBaseUrls,
                segmentBase != null ? segmentBase : f(null, 1, 0, 0, 0), drmSchemeType, drmSchemeDatas,
                inbandEventStreams, essentialProperties, supplementalProperties, -1);
    }

    /** Builds the representation from the values read, adding the adaptation set's label and DRM data. */
    public dash.j_2 c(a_2 representationInfo, String label, String extraDrmSchemeType,
                      ArrayList<b_3> extraDrmSchemeDatas, ArrayList<e_2> extraInbandEventStreams) {
        Format.Builder builder = representationInfo.a.buildUpon();
        if (label != null) {
            builder.setLabel(label);
        }
        String drmSchemeType = representationInfo.d != null ? representationInfo.d : extraDrmSchemeType;
        ArrayList<DrmInitData.SchemeData> drmSchemeDatas = new ArrayList<>(extraDrmSchemeDatas);
        drmSchemeDatas.addAll(representationInfo.e);
        // Scheme data come adaptation set first here, and all are kept. The library puts the
        // representation's first, and drops an entry without a payload when another of the same
        // UUID carries one.
        if (!drmSchemeDatas.isEmpty()) {
            builder.setDrmInitData(new com.bitmovin.android.exoplayer2.drm.b_2(drmSchemeType, drmSchemeDatas));
        }
        ArrayList<e_2> inbandEventStreams = new ArrayList<>(representationInfo.f);
        inbandEventStreams.addAll(extraInbandEventStreams);
        n_2 format = builder.build();
        if (representationInfo.c instanceof dash.k_2.a_2) {
            return new dash.j_2.a_2(representationInfo.g, format, representationInfo.b,
                    (dash.k_2.a_2) representationInfo.c, inbandEventStreams, representationInfo.h,
                    representationInfo.i);
        }
        return new dash.j_2.b_2(representationInfo.g, format, representationInfo.b,
                (dash.k_2.e_2) representationInfo.c, inbandEventStreams, representationInfo.h,
                representationInfo.i, null, -1);
    }

    /** Reads BaseURL elements' URL, resolved against each parent URL. */
    public List<b_2> m(XmlPullParser parser, List<b_2> parentBaseUrls, boolean dvbProfileDeclared)
            throws IOException, XmlPullParserException {
        String serviceLocation = parser.getAttributeValue(null, "serviceLocation");
        String priorityValue = parser.getAttributeValue(null, "dvb:priority");
        String weightValue = parser.getAttributeValue(null, "dvb:weight");
        int priority = priorityValue != null ? Integer.parseInt(priorityValue) : 1;
        int weight = weightValue != null ? Integer.parseInt(weightValue) : 1;
        String text = parser.nextText().trim();
        List<b_2> urls = new ArrayList<>();
        if (Uri.parse(text).getScheme() != null || parentBaseUrls.isEmpty()) {
            urls.add(new b_2(text, serviceLocation != null ? serviceLocation : text, priority, weight));
            return urls;
        }
        // A relative URL without serviceLocation takes its parent's service location here, while
        // the library gives it the resolved URL. dvbProfileDeclared is ignored; in the library it
        // makes each resolved URL take the parent's priority, weight and service location.
        for (b_2 parent : parentBaseUrls) {
            String url = resolve(parent.a, text);
            urls.add(new b_2(url, serviceLocation != null ? serviceLocation : parent.b, priority, weight));
        }
        return urls;
    }

    /** Reads a ContentProtection element: the scheme type and the DRM scheme data, each possibly null. */
    public android.util.Pair<String, b_3> n(XmlPullParser parser) throws IOException, XmlPullParserException {
        String schemeIdUri = parser.getAttributeValue(null, "schemeIdUri");
        String schemeType = null;
        UUID uuid = null;
        byte[] data = null;
        if (schemeIdUri != null) {
            String scheme = schemeIdUri.toLowerCase(Locale.US);
            if ("urn:mpeg:dash:mp4protection:2011".equals(scheme)) {
                schemeType = parser.getAttributeValue(null, "value");
            } else if (scheme.startsWith("urn:uuid:")) {
                uuid = UUID.fromString(scheme.substring("urn:uuid:".length()));
            }
        }
        // Only cenc:pssh is read from the children. The library also reads license server URLs,
        // mspr:pro data and the cenc:default_KID attribute.
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
                if ("cenc:pssh".equals(parser.getName())) {
                    data = Base64.decode(parser.nextText().trim(), Base64.DEFAULT);
                    depth--;
                    UUID psshUuid = r1.i_2.d(data);
                    if (psshUuid != null) {
                        uuid = psshUuid;
                    }
                }
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return android.util.Pair.create(schemeType, uuid != null ? new b_3(uuid, "video/mp4", data) : null);
    }

    /** Role flags of a DASH role value. */
    public int y(String value) {
        if (value == null) {
            return 0;
        }
        switch (value) {
            case "main":
                return 1;
            case "alternate":
                return 2;
            case "supplementary":
                return 4;
            case "commentary":
                return 8;
            case "dub":
                return 16;
            case "emergency":
                return 32;
            case "caption":
                return 64;
            case "subtitle":
                return 128;
            case "sign":
                return 256;
            case "description":
                return 512;
            case "enhanced-audio-intelligibility":
                return 2048;
            default:
                return 0;
        }
    }

    /** Reads a SegmentBase, inheriting what it does not set from the parent. */
    public dash.k_2.e_2 A(XmlPullParser parser, dash.k_2.e_2 parent) throws IOException, XmlPullParserException {
        long timescale = longValue(parser, "timescale", parent != null ? parent.timescale : 1);
        long presentationTimeOffset = longValue(parser, "presentationTimeOffset", parent != null ? parent.presentationTimeOffset : 0);
        long indexStart = parent != null ? parent.indexStart : 0;
        long indexLength = parent != null ? parent.indexLength : 0;
        String indexRange = parser.getAttributeValue(null, "indexRange");
        if (indexRange != null) {
            String[] range = indexRange.split("-");
            indexStart = Long.parseLong(range[0]);
            indexLength = Long.parseLong(range[1]) - indexStart + 1;
        }
        i_2 initialization = parent != null ? rangedUri(parent.initialization) : null;
        while (next(parser, "SegmentBase")) {
            if ("Initialization".equals(parser.getName())) {
                initialization = rangedUri(parser, "sourceURL", "range");
            } else {
                h(parser);
            }
        }
        return f(initialization, timescale, presentationTimeOffset, indexStart, indexLength);
    }

    /** Reads a SegmentList, inheriting what it does not set from the parent. */
    public dash.k_2.b_2 B(XmlPullParser parser, dash.k_2.b_2 parent, long periodStartUnixTimeMs, long periodDurationMs,
                          long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs,
                          long timeShiftBufferDepthMs) throws IOException, XmlPullParserException {
        // No availabilityTimeOffset is read from this element, nor in C, so the offset passed in
        // goes on unchanged. The library lets the element's attribute replace it, with INF meaning
        // unbounded.
        long timescale = longValue(parser, "timescale", parent != null ? parent.timescale : 1);
        long presentationTimeOffset = longValue(parser, "presentationTimeOffset", parent != null ? parent.presentationTimeOffset : 0);
        long duration = longValue(parser, "duration", parent != null ? parent.duration : TIME_UNSET);
        long startNumber = longValue(parser, "startNumber", parent != null ? parent.startNumber : 1);
        i_2 initialization = parent != null ? rangedUri(parent.initialization) : null;
        List<dash.k_2.d_2> timeline = parent != null ? timeline(parent.segmentTimeline) : null;
        List<i_2> segments = null;
        if (parent != null && parent.segmentUrls != null) {
            segments = new ArrayList<>();
            for (dash.SerialDescriptorFactory segment : parent.segmentUrls) {
                segments.add(rangedUri(segment));
            }
        }
        boolean ownSegments = false;
        while (next(parser, "SegmentList")) {
            String name = parser.getName();
            if ("Initialization".equals(name)) {
                initialization = rangedUri(parser, "sourceURL", "range");
            } else if ("SegmentTimeline".equals(name)) {
                timeline = parseTimeline(parser, timescale, periodDurationMs);
            } else if ("SegmentURL".equals(name)) {
                if (!ownSegments) {
                    segments = new ArrayList<>();
                    ownSegments = true;
                }
                segments.add(rangedUri(parser, "media", "mediaRange"));
            } else {
                h(parser);
            }
        }
        return d(initialization, timescale, presentationTimeOffset, startNumber, duration, timeline,
                segmentBaseAvailabilityTimeOffsetUs, segments, timeShiftBufferDepthMs, periodStartUnixTimeMs);
    }

    /** Reads a SegmentTemplate, inheriting what it does not set from the parent. */
    public dash.k_2.c_2 C(XmlPullParser parser, dash.k_2.c_2 parent, List<e_2> adaptationSetSupplementalProperties,
                          long periodStartUnixTimeMs, long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs,
                          long segmentBaseAvailabilityTimeOffsetUs, long timeShiftBufferDepthMs)
            throws IOException, XmlPullParserException {
        long timescale = longValue(parser, "timescale", parent != null ? parent.timescale : 1);
        long presentationTimeOffset = longValue(parser, "presentationTimeOffset", parent != null ? parent.presentationTimeOffset : 0);
        long duration = longValue(parser, "duration", parent != null ? parent.duration : TIME_UNSET);
        long startNumber = longValue(parser, "startNumber", parent != null ? parent.startNumber : 1);
        long endNumber = parent != null ? parent.endNumber : -1;
        for (e_2 property : adaptationSetSupplementalProperties) {
            if ("http://dashif.org/guidelines/last-segment-number".equalsIgnoreCase(property.a) && property.b != null) {
                endNumber = Long.parseLong(property.b);
            }
        }
        String mediaValue = parser.getAttributeValue(null, "media");
        dash.n_2 mediaTemplate = mediaValue != null ? dash.n_2.b(mediaValue) : parent != null ? parent.mediaUrlTemplate : null;
        String initializationValue = parser.getAttributeValue(null, "initialization");
        dash.n_2 initializationTemplate = initializationValue != null ? dash.n_2.b(initializationValue)
                : parent != null ? parent.initializationUrlTemplate : null;
        i_2 initialization = parent != null ? rangedUri(parent.initialization) : null;
        List<dash.k_2.d_2> timeline = parent != null ? timeline(parent.segmentTimeline) : null;
        while (next(parser, "SegmentTemplate")) {
            String name = parser.getName();
            if ("Initialization".equals(name)) {
                initialization = rangedUri(parser, "sourceURL", "range");
            } else if ("SegmentTimeline".equals(name)) {
                timeline = parseTimeline(parser, timescale, periodDurationMs);
            } else {
                h(parser);
            }
        }
        return e(initialization, timescale, presentationTimeOffset, startNumber, endNumber, duration, timeline,
                segmentBaseAvailabilityTimeOffsetUs, initializationTemplate, mediaTemplate, timeShiftBufferDepthMs,
                periodStartUnixTimeMs);
    }

    /** Builds a segment list; the buffer depth and period start come in ms. */
    public dash.k_2.b_2 d(i_2 initialization, long timescale, long presentationTimeOffset, long startNumber,
                          long duration, List<dash.k_2.d_2> timeline, long availabilityTimeOffsetUs,
                          List<i_2> segments, long timeShiftBufferDepthMs, long periodStartUnixTimeMs) {
        return new dash.k_2.b_2(initialization, timescale, presentationTimeOffset, startNumber, duration, timeline,
                availabilityTimeOffsetUs, segments, m0_2.S(timeShiftBufferDepthMs), m0_2.S(periodStartUnixTimeMs));
    }

    /** Builds a segment template; the buffer depth and period start come in ms. */
    public dash.k_2.c_2 e(i_2 initialization, long timescale, long presentationTimeOffset, long startNumber,
                          long endNumber, long duration, List<dash.k_2.d_2> timeline, long availabilityTimeOffsetUs,
                          dash.n_2 initializationTemplate, dash.n_2 mediaTemplate, long timeShiftBufferDepthMs,
                          long periodStartUnixTimeMs) {
        return new dash.k_2.c_2(initialization, timescale, presentationTimeOffset, startNumber, endNumber, duration,
                timeline, availabilityTimeOffsetUs, initializationTemplate, mediaTemplate,
                m0_2.S(timeShiftBufferDepthMs), m0_2.S(periodStartUnixTimeMs));
    }

    /** Builds a single segment base. */
    public dash.k_2.e_2 f(i_2 initialization, long timescale, long presentationTimeOffset, long indexStart,
                          long indexLength) {
        return new dash.k_2.e_2(initialization, timescale, presentationTimeOffset, indexStart, indexLength);
    }

    private List<dash.k_2.d_2> parseTimeline(XmlPullParser parser, long timescale, long periodDurationMs)
            throws IOException, XmlPullParserException {
        List<dash.k_2.d_2> timeline = new ArrayList<>();
        long startTime = 0;
        while (next(parser, "SegmentTimeline")) {
            if ("S".equals(parser.getName())) {
                startTime = longValue(parser, "t", startTime);
                long duration = longValue(parser, "d", TIME_UNSET);
                long repeat = longValue(parser, "r", 0);
                // A negative repeat always runs to the period's end here. The library runs it up
                // to the next S element's t, and uses the period end only for the last S. Take
                // timescale 1000, S t=0 d=2000 r=-1, then S t=10000, in a 20000 ms period. Here
                // (20000 + 1999) / 2000 - 1 = 9 repeats give ten segments up to 20000, overlapping
                // the next S. The library gives five, ending at 10000.
                if (repeat < 0) {
                    // Repeats until the period ends, when its length is known.
                    long periodEnd = periodDurationMs != TIME_UNSET ? periodDurationMs * timescale / 1000 : startTime;
                    repeat = duration > 0 ? Math.max(0, (periodEnd - startTime + duration - 1) / duration - 1) : 0;
                }
                for (long i = 0; i <= repeat; i++) {
                    timeline.add(new dash.k_2.d_2(startTime, duration));
                    startTime += duration;
                }
            }
            h(parser);
        }
        return timeline;
    }

    private f_2 parseEventStream(XmlPullParser parser) throws IOException, XmlPullParserException {
        String schemeIdUri = attribute(parser, "schemeIdUri", "");
        String value = attribute(parser, "value", "");
        long timescale = longValue(parser, "timescale", 1);
        long presentationTimeOffset = longValue(parser, "presentationTimeOffset", 0);
        List<Long> times = new ArrayList<>();
        List<f_2.a_2> events = new ArrayList<>();
        while (next(parser, "EventStream")) {
            if ("Event".equals(parser.getName())) {
                long id = longValue(parser, "id", 0);
                long duration = longValue(parser, "duration", TIME_UNSET);
                long presentationTime = longValue(parser, "presentationTime", 0);
                String messageData = parser.getAttributeValue(null, "messageData");
                // Without messageData the payload is only the trimmed text, with child tags
                // dropped. The library writes out the event's inner XML untrimmed, child elements
                // and attributes included.
                String text = elementText(parser);
                byte[] data = (messageData != null ? messageData : text).getBytes(StandardCharsets.UTF_8);
                long durationMs = duration == TIME_UNSET ? TIME_UNSET
                        : BigInteger.valueOf(duration).multiply(BigInteger.valueOf(1000)).divide(BigInteger.valueOf(timescale)).longValue();
                times.add(BigInteger.valueOf(presentationTime - presentationTimeOffset).multiply(BigInteger.valueOf(1000000))
                        .divide(BigInteger.valueOf(timescale)).longValue());
                events.add(new f_2.a_2(schemeIdUri, value, durationMs, id, data));
            } else {
                h(parser);
            }
        }
        long[] presentationTimesUs = new long[times.size()];
        for (int i = 0; i < presentationTimesUs.length; i++) {
            presentationTimesUs[i] = times.get(i);
        }
        return new f_2(schemeIdUri, value, timescale, presentationTimesUs, events.toArray(new f_2.a_2[0]));
    }

    /** The text inside the current element, children included as text; ends on its end tag. */
    private static String elementText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return text.toString().trim();
    }

    private static e_2 descriptor(XmlPullParser parser) throws IOException, XmlPullParserException {
        e_2 descriptor = new e_2(attribute(parser, "schemeIdUri", ""), parser.getAttributeValue(null, "value"),
                parser.getAttributeValue(null, "id"));
        h(parser);
        return descriptor;
    }

    /** A ranged URI from the element's URL and range attributes; the element is skipped. */
    private static i_2 rangedUri(XmlPullParser parser, String urlAttribute, String rangeAttribute)
            throws IOException, XmlPullParserException {
        String url = parser.getAttributeValue(null, urlAttribute);
        String range = parser.getAttributeValue(null, rangeAttribute);
        long start = 0;
        long length = -1;
        if (range != null) {
            String[] parts = range.split("-");
            start = Long.parseLong(parts[0]);
            if (parts.length == 2) {
                length = Long.parseLong(parts[1]) - start + 1;
            }
        }
        h(parser);
        return new i_2(url, start, length);
    }

    private static i_2 rangedUri(dash.SerialDescriptorFactory uri) {
        if (uri == null || uri instanceof i_2) {
            return (i_2) uri;
        }
        return new i_2(uri.referenceUri, uri.start, uri.length);
    }

    private static List<dash.k_2.d_2> timeline(List<dash.SegmentBase.RangedUri> entries) {
        if (entries == null) {
            return null;
        }
        List<dash.k_2.d_2> timeline = new ArrayList<>();
        for (dash.SegmentBase.RangedUri entry : entries) {
            timeline.add(new dash.k_2.d_2(entry.start, entry.length));
        }
        return timeline;
    }

    private static long longValue(XmlPullParser parser, String name, long fallback) {
        String value = parser.getAttributeValue(null, name);
        return value != null ? Long.parseLong(value.trim()) : fallback;
    }

    private static float frameRate(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        String[] parts = value.split("/");
        return parts.length == 2 ? Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]) : Float.parseFloat(value);
    }

    /** The sample MIME type the codecs name, else the container's for text. */
    private static String sampleMimeType(String containerMimeType, String codecs) {
        if (codecs != null) {
            // Only the first codec counts here, and only the prefixes below are known. The library
            // picks the codec that matches an audio or video container and maps many more. For
            // video/mp4 with mp4a.40.2,avc1.64001f this gives audio/mp4a-latm where the library
            // gives video/avc, and dvh1 gives null here but a video type there.
            String codec = codecs.split(",")[0].trim();
            String prefix = codec.split("\\.")[0];
            switch (prefix) {
                case "avc1":
                case "avc3":
                    return "video/avc";
                case "hvc1":
                case "hev1":
                    return "video/hevc";
                case "vp09":
                case "vp9":
                    return "video/x-vnd.on2.vp9";
                case "av01":
                    return "video/av01";
                case "mp4a":
                    return "audio/mp4a-latm";
                case "ac-3":
                    return "audio/ac3";
                case "ec-3":
                    return "audio/eac3";
                case "opus":
                    return "audio/opus";
                case "stpp":
                    return "application/ttml+xml";
                case "wvtt":
                    return "text/vtt";
                default:
                    break;
            }
        }
        if (containerMimeType != null && (containerMimeType.startsWith("text/") || containerMimeType.contains("ttml"))) {
            return containerMimeType;
        }
        return null;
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
        // Anything but plain digits gives NO_VALUE here. The library uses Integer.parseInt, so +5
        // is 5 there and abc throws.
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
        // A non-matching value is unset here, while the library reads a plain number as hours, so
        // 1.5 gives 5400000 ms there. The library also counts a year and a month as about 365.24
        // and 30.44 days, not 365 and 30.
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
        // An unreadable date gives unset here, where the library throws a ParserException. A
        // lowercase t, which the library accepts, also gives unset here. A fraction with no zone
        // is silently dropped by the last pattern.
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
