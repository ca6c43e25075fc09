// Stand-in for the media engine's SsManifestParser. It decodes no media; it reads a Smooth
// Streaming manifest (XML) for real: the presentation's timescale, duration, live flag and DVR
// window, the protection header, and each stream index with its quality levels and chunk times.
package com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest;

import android.net.Uri;
import android.util.Base64;
import android.util.Xml;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.drm.DrmInitData;
import com.bitmovin.android.exoplayer2.upstream.ParsingLoadable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SsManifestParser implements ParsingLoadable.Parser<SsManifest> {
    private static final UUID PLAYREADY_UUID = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);

    public SsManifestParser() {
    }

    @Override
    public SsManifest parse(Uri uri, InputStream inputStream) throws IOException {
        try {
            XmlPullParser xml = Xml.newPullParser();
            xml.setInput(inputStream, null);
            String uriText = uri.toString();
            int slash = uriText.lastIndexOf('/');
            String baseUri = slash == -1 ? uriText : uriText.substring(0, slash);
            return parseManifest(xml, baseUri);
        } catch (XmlPullParserException e) {
            throw new IOException("Malformed Smooth Streaming manifest", e);
        }
    }

    private static long longAttr(XmlPullParser xml, String name, long fallback) {
        String value = xml.getAttributeValue(null, name);
        return value == null ? fallback : Long.parseLong(value.trim());
    }

    private static int intAttr(XmlPullParser xml, String name, int fallback) {
        String value = xml.getAttributeValue(null, name);
        return value == null ? fallback : Integer.parseInt(value.trim());
    }

    private SsManifest parseManifest(XmlPullParser xml, String baseUri) throws IOException, XmlPullParserException {
        int major = 0;
        int minor = 0;
        long timescale = 10_000_000L;
        long duration = 0;
        long dvrWindow = 0;
        long lookAhead = -1;
        boolean isLive = false;
        SsManifest.ProtectionElement protection = null;
        List<SsManifest.StreamElement> streams = new ArrayList<>();
        int event;
        while ((event = xml.next()) != XmlPullParser.END_DOCUMENT) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            switch (xml.getName()) {
                case "SmoothStreamingMedia":
                    major = intAttr(xml, "MajorVersion", 0);
                    minor = intAttr(xml, "MinorVersion", 0);
                    timescale = longAttr(xml, "TimeScale", 10_000_000L);
                    duration = longAttr(xml, "Duration", 0);
                    dvrWindow = longAttr(xml, "DVRWindowLength", 0);
                    lookAhead = longAttr(xml, "LookaheadCount", -1);
                    isLive = Boolean.parseBoolean(xml.getAttributeValue(null, "IsLive"));
                    break;
                case "ProtectionHeader":
                    String systemId = xml.getAttributeValue(null, "SystemID");
                    String header = xml.nextText();
                    UUID uuid = systemId == null ? PLAYREADY_UUID
                            : UUID.fromString(systemId.replace("{", "").replace("}", "").trim());
                    // The decoded header bytes are kept as they are, while the library's parser
                    // wraps them in a PSSH box for the DRM data.
                    protection = new SsManifest.ProtectionElement(uuid, Base64.decode(header.trim(), Base64.DEFAULT));
                    break;
                case "StreamIndex":
                    streams.add(parseStreamIndex(xml, baseUri, timescale));
                    break;
                default:
                    break;
            }
        }
        long durationUs = duration == 0 ? C.TIME_UNSET : duration * 1_000_000L / timescale;
        long dvrWindowUs = dvrWindow == 0 ? C.TIME_UNSET : dvrWindow * 1_000_000L / timescale;
        SsManifest.StreamElement[] elements = streams.toArray(new SsManifest.StreamElement[0]);
        if (protection != null) {
            DrmInitData drm = new DrmInitData("cenc",
                    new DrmInitData.SchemeData(protection.uuid, "video/mp4", protection.data));
            for (int i = 0; i < elements.length; i++) {
                Format[] formats = new Format[elements[i].formats.length];
                for (int j = 0; j < formats.length; j++) {
                    formats[j] = elements[i].formats[j].buildUpon().setDrmInitData(drm).build();
                }
                elements[i] = elements[i].copy(formats);
            }
        }
        return new SsManifest(major, minor, durationUs, dvrWindowUs, lookAhead, isLive, protection, elements);
    }

    private SsManifest.StreamElement parseStreamIndex(XmlPullParser xml, String baseUri, long parentTimescale)
            throws IOException, XmlPullParserException {
        String typeName = xml.getAttributeValue(null, "Type");
        // A missing or unknown Type gives C.TRACK_TYPE_UNKNOWN here, while the library's parser
        // rejects the manifest.
        int type = "video".equals(typeName) ? C.TRACK_TYPE_VIDEO
                : "audio".equals(typeName) ? C.TRACK_TYPE_AUDIO
                : "text".equals(typeName) ? C.TRACK_TYPE_TEXT : C.TRACK_TYPE_UNKNOWN;
        String subType = xml.getAttributeValue(null, "Subtype");
        String name = xml.getAttributeValue(null, "Name");
        String language = xml.getAttributeValue(null, "Language");
        String url = xml.getAttributeValue(null, "Url");
        long timescale = longAttr(xml, "TimeScale", parentTimescale);
        List<Format> formats = new ArrayList<>();
        List<Long> startTimes = new ArrayList<>();
        List<Long> durations = new ArrayList<>();
        long nextStart = 0;
        int event;
        while (!((event = xml.next()) == XmlPullParser.END_TAG && "StreamIndex".equals(xml.getName()))) {
            if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if ("QualityLevel".equals(xml.getName())) {
                String fourCc = xml.getAttributeValue(null, "FourCC");
                String mime = sampleMimeType(type, fourCc);
                Format.Builder format = new Format.Builder()
                        .setId(Integer.toString(formats.size()))
                        .setContainerMimeType(type == C.TRACK_TYPE_VIDEO ? "video/mp4"
                                : type == C.TRACK_TYPE_AUDIO ? "audio/mp4" : "application/mp4")
                        .setSampleMimeType(mime)
                        .setAverageBitrate(intAttr(xml, "Bitrate", Format.NO_VALUE))
                        .setLanguage(language)
                        .setLabel(name);
                // CodecPrivateData is ignored here, so formats get no initialization data, unlike
                // in the library's parser.
                if (type == C.TRACK_TYPE_VIDEO) {
                    format.setWidth(intAttr(xml, "MaxWidth", Format.NO_VALUE))
                            .setHeight(intAttr(xml, "MaxHeight", Format.NO_VALUE));
                } else if (type == C.TRACK_TYPE_AUDIO) {
                    format.setChannelCount(intAttr(xml, "Channels", Format.NO_VALUE))
                            .setSampleRate(intAttr(xml, "SamplingRate", Format.NO_VALUE));
                }
                formats.add(format.build());
            } else if ("c".equals(xml.getName())) {
                long start = longAttr(xml, "t", nextStart);
                // A missing d counts as 0 here, so a following c without t repeats this start,
                // while the library's parser fails when neither t nor a previous d gives the
                // start.
                long duration = longAttr(xml, "d", 0);
                int repeat = intAttr(xml, "r", 1);
                for (int i = 0; i < Math.max(1, repeat); i++) {
                    startTimes.add(start * 1_000_000L / timescale);
                    durations.add(duration * 1_000_000L / timescale);
                    start += duration;
                }
                nextStart = start;
            }
        }
        long[] starts = new long[startTimes.size()];
        long[] lengths = new long[durations.size()];
        for (int i = 0; i < starts.length; i++) {
            starts[i] = startTimes.get(i);
            lengths[i] = durations.get(i);
        }
        return new SsManifest.StreamElement(baseUri, url, type, subType, timescale, name, language,
                formats.toArray(new Format[0]), starts, lengths);
    }

    private static String sampleMimeType(int type, String fourCc) {
        if (fourCc == null) {
            return type == C.TRACK_TYPE_TEXT ? "application/ttml+xml" : null;
        }
        switch (fourCc.toUpperCase(java.util.Locale.US)) {
            case "H264":
            case "X264":
            case "DAVC":
            case "AVC1":
                return "video/avc";
            case "HEVC":
            case "HEV1":
            case "HVC1":
                return "video/hevc";
            case "AAC":
            case "AACL":
            case "AACH":
            case "AACP":
                return "audio/mp4a-latm";
            case "TTML":
            case "DFXP":
                return "application/ttml+xml";
            case "EC-3":
            case "EC3":
                return "audio/eac3";
            case "AC-3":
            case "AC3":
                return "audio/ac3";
            // FourCCs not listed, such as the DTS and Opus codes the library's parser maps, give
            // null here.
            default:
                return null;
        }
    }
}
