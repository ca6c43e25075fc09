// Stand-in for the media engine's HLS media playlist (segments, target duration, program date time, server
// control). It decodes and renders nothing; parse reads the M3U8 text of a media playlist for
// real: tags, segments with their durations and keys, target and part target durations, whether
// a program date time is given (and the playlist's start time it gives) and the server control hold-backs.
package com.bitmovin.android.exoplayer2.source.hls.playlist;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class c_2 extends p2.c_2 implements app.offline.FilterableManifest<p2.c_2> {
    private static final long TIME_UNSET = -9223372036854775807L;

    /** A part of a segment (or a whole segment). */
    public static class c_3 {
        /** URL of the part. */
        public final String a;
        /** Duration in us. */
        public final long b;
        /** Start time relative to the playlist start, in us. */
        public final long d;
        /** DRM data of the part, or null. */
        public final com.bitmovin.android.exoplayer2.drm.b_2 g;

        public c_3(String url, long durationUs, long relativeStartTimeUs, com.bitmovin.android.exoplayer2.drm.b_2 drmInitData) {
            this.a = url;
            this.b = durationUs;
            this.d = relativeStartTimeUs;
            this.g = drmInitData;
        }
    }

    /** Server control: hold-backs and what the server can do. */
    public static class e_2 {
        /** Hold-back in us, or unset. */
        public final long c;
        /** Part hold-back in us, or unset. */
        public final long d;

        public e_2(long holdBackUs, long partHoldBackUs) {
            this.c = holdBackUs;
            this.d = partHoldBackUs;
        }
    }

    /** Start offset in us, or unset. */
    public final long e;
    /** Start time in us since the epoch (the first segment's program date time), or 0 without one. */
    public final long h;
    /** Target duration in us. */
    public final long m;
    /** Part target duration in us, or unset. */
    public final long n;
    /** Whether the playlist has an EXT-X-PROGRAM-DATE-TIME tag. */
    public final boolean p;
    /** Segments. */
    public final List<c_3> r;
    /** Duration in us. */
    public final long u;
    /** Server control. */
    public final e_2 v;
    /** Tags of the SCTE-35 cues, as written. */
    public final List<String> w;

    public c_2(String baseUri, List<String> tags, long startOffsetUs, long targetDurationUs,
               long partTargetDurationUs, boolean hasProgramDateTime, long startTimeUs, List<c_3> segments, e_2 serverControl,
               List<String> scteTags) {
        super(baseUri, tags, false);
        this.e = startOffsetUs;
        this.m = targetDurationUs;
        this.n = partTargetDurationUs;
        this.p = hasProgramDateTime;
        this.h = startTimeUs;
        this.r = segments;
        long duration = 0;
        for (c_3 segment : segments) {
            duration += segment.b;
        }
        this.u = duration;
        this.v = serverControl;
        this.w = scteTags;
    }

    private static long secondsToUs(String value) {
        return (long) (Double.parseDouble(value) * 1_000_000);
    }

    private static String attribute(String line, String name) {
        Matcher matcher = Pattern.compile("(?:^|[:,])" + name + "=(\"[^\"]*\"|[^,]*)").matcher(line);
        if (!matcher.find()) {
            return null;
        }
        String value = matcher.group(1);
        return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
    }

    /** Parses the M3U8 text of a media playlist loaded from the URI. */
    public static c_2 parse(Uri uri, InputStream inputStream) throws IOException {
        // Any text is read as a media playlist here, master playlists included, so each variant's
        // URI line becomes a segment. ExoPlayer's HlsPlaylistParser returns a separate
        // multivariant playlist when it meets variant tags.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String first = reader.readLine();
        if (first == null || !first.trim().startsWith("#EXTM3U")) {
            throw new IOException("Input does not start with the #EXTM3U header: " + uri);
        }
        List<String> tags = new ArrayList<>();
        List<String> scteTags = new ArrayList<>();
        List<c_3> segments = new ArrayList<>();
        long startOffsetUs = TIME_UNSET;
        long targetDurationUs = 0;
        long partTargetDurationUs = TIME_UNSET;
        long holdBackUs = TIME_UNSET;
        long partHoldBackUs = TIME_UNSET;
        boolean hasProgramDateTime = false;
        long playlistStartTimeUs = 0;
        long segmentDurationUs = 0;
        long startTimeUs = 0;
        com.bitmovin.android.exoplayer2.drm.b_2 drmInitData = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#")) {
                tags.add(line);
                if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                    targetDurationUs = Long.parseLong(line.substring(22).trim()) * 1_000_000;
                } else if (line.startsWith("#EXT-X-PART-INF:")) {
                    String value = attribute(line, "PART-TARGET");
                    if (value != null) {
                        partTargetDurationUs = secondsToUs(value);
                    }
                } else if (line.startsWith("#EXT-X-SERVER-CONTROL:")) {
                    String holdBack = attribute(line, "HOLD-BACK");
                    String partHoldBack = attribute(line, "PART-HOLD-BACK");
                    holdBackUs = holdBack != null ? secondsToUs(holdBack) : TIME_UNSET;
                    partHoldBackUs = partHoldBack != null ? secondsToUs(partHoldBack) : TIME_UNSET;
                } else if (line.startsWith("#EXT-X-START:")) {
                    String offset = attribute(line, "TIME-OFFSET");
                    if (offset != null) {
                        startOffsetUs = secondsToUs(offset);
                    }
                } else if (line.startsWith("#EXTINF:")) {
                    String value = line.substring(8);
                    int comma = value.indexOf(',');
                    segmentDurationUs = secondsToUs(comma >= 0 ? value.substring(0, comma) : value);
                } else if (line.startsWith("#EXT-X-PROGRAM-DATE-TIME:")) {
                    if (playlistStartTimeUs == 0) {
                        playlistStartTimeUs = time.TimeUtil.parseDate(line.substring(25)) * 1000 - startTimeUs;
                    }
                    hasProgramDateTime = true;
                } else if (line.startsWith("#EXT-X-KEY:")) {
                    String method = attribute(line, "METHOD");
                    // Every method but NONE becomes DRM data here, built from the method alone.
                    // ExoPlayer's parser keeps AES-128 keys as segment key URIs and builds DRM
                    // data from the KEYFORMAT and URI of SAMPLE-AES keys.
                    drmInitData = method == null || "NONE".equals(method) ? null
                            : new com.bitmovin.android.exoplayer2.drm.b_2(method);
                } else if (line.startsWith("#EXT-X-CUE") || line.startsWith("#EXT-OATCLS-SCTE35")
                        || line.startsWith("#EXT-X-SCTE35")) {
                    scteTags.add(line);
                }
            } else {
                String url = uri != null ? java.net.URI.create(uri.toString()).resolve(line).toString() : line;
                // A segment keeps only its URL, duration, start and key here. ExoPlayer's parser
                // also applies EXT-X-MAP, EXT-X-BYTERANGE, discontinuities and gaps to each
                // segment and tracks parts.
                segments.add(new c_3(url, segmentDurationUs, startTimeUs, drmInitData));
                startTimeUs += segmentDurationUs;
                segmentDurationUs = 0;
            }
        }
        return new c_2(uri != null ? uri.toString() : null, tags, startOffsetUs, targetDurationUs,
                partTargetDurationUs, hasProgramDateTime, playlistStartTimeUs, segments, new e_2(holdBackUs, partHoldBackUs), scteTags);
    }

    /**
     * A master playlist copied with stream keys keeps only the variants (group 0, by index) and the
     * audio and subtitle renditions (one group each, in playlist order) that the keys name, as the
     * download helper lists them; a media playlist is kept as it is.
     */
    @Override
    public p2.c_2 copy(List<com.bitmovin.android.exoplayer2.offline.StreamKey> streamKeys) {
        if (b.stream().noneMatch(tag -> tag.startsWith("#EXT-X-STREAM-INF"))) {
            return this;
        }
        StringBuilder text = new StringBuilder("#EXTM3U\n");
        int variant = 0;
        int rendition = 0;
        for (String tag : b) {
            boolean isVariant = tag.startsWith("#EXT-X-STREAM-INF");
            String type = tag.startsWith("#EXT-X-MEDIA:") ? attribute(tag, "TYPE") : null;
            // Each audio or subtitle rendition counts as its own group here. ExoPlayer's
            // multivariant playlist keys audio as group 1 and subtitles as group 2, each by its
            // index.
            int group = isVariant ? 0 : "AUDIO".equals(type) || "SUBTITLES".equals(type) ? ++rendition : -1;
            int stream = isVariant ? variant++ : 0;
            if (group < 0 || streamKeys.stream().anyMatch(key -> key.groupIndex == group && key.streamIndex == stream)) {
                text.append(tag).append('\n');
                if (isVariant) {
                    text.append(r.get(stream).a).append('\n');
                }
            }
        }
        try {
            return parse(Uri.parse(a), new java.io.ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
