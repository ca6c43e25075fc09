// Stand-in for the media engine's SsManifest (a parsed Smooth Streaming manifest: its stream
// elements with their formats and chunk times, duration, live flag and protection). It decodes
// and renders nothing; it holds what SsManifestParser read. Short names of the engine's build
// are kept beside the real ones (f = stream elements; in an element j = formats, k = chunk
// count, o = chunk start times).
package com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest;

import android.net.Uri;

import app.offline.FilterableManifest;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SsManifest implements FilterableManifest<SsManifest> {
    public final int majorVersion;
    public final int minorVersion;
    public final boolean isLive;
    public final long durationUs;
    public final long dvrWindowLengthUs;
    public final long lookAheadCount;
    public final ProtectionElement protectionElement;
    public final StreamElement[] streamElements;
    /** Same as {@link #streamElements}. */
    public final StreamElement[] f;

    public SsManifest(int majorVersion, int minorVersion, long durationUs, long dvrWindowLengthUs,
            long lookAheadCount, boolean isLive, ProtectionElement protectionElement, StreamElement[] streamElements) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.durationUs = durationUs;
        this.dvrWindowLengthUs = dvrWindowLengthUs;
        this.lookAheadCount = lookAheadCount;
        this.isLive = isLive;
        this.protectionElement = protectionElement;
        this.streamElements = streamElements;
        this.f = streamElements;
    }

    /** A copy with only the streams the keys name (group index = element, stream index = track). */
    @Override
    public SsManifest copy(List<StreamKey> streamKeys) {
        List<StreamElement> copied = new ArrayList<>();
        for (int element = 0; element < streamElements.length; element++) {
            List<Format> formats = new ArrayList<>();
            for (StreamKey key : streamKeys) {
                if (key.groupIndex == element) {
                    formats.add(streamElements[element].formats[key.streamIndex]);
                }
            }
            if (!formats.isEmpty()) {
                copied.add(streamElements[element].copy(formats.toArray(new Format[0])));
            }
        }
        return new SsManifest(majorVersion, minorVersion, durationUs, dvrWindowLengthUs, lookAheadCount,
                isLive, protectionElement, copied.toArray(new StreamElement[0]));
    }

    /** The content protection of the manifest. */
    public static class ProtectionElement {
        public final java.util.UUID uuid;
        public final byte[] data;

        public ProtectionElement(java.util.UUID uuid, byte[] data) {
            this.uuid = uuid;
            this.data = data;
        }
    }

    /** One stream (audio, video or text) with its qualities and chunks. */
    public static class StreamElement {
        public final int type;
        public final String subType;
        public final long timescale;
        public final String name;
        public final String language;
        public final Format[] formats;
        /** Same as {@link #formats}. */
        public final Format[] j;
        public final int chunkCount;
        /** Same as {@link #chunkCount}. */
        public final int k;
        /** Start time of each chunk, in microseconds. */
        public final long[] o;
        protected final long[] chunkDurationsUs;
        protected final String baseUri;
        protected final String chunkTemplate;

        public StreamElement(String baseUri, String chunkTemplate, int type, String subType, long timescale,
                String name, String language, Format[] formats, long[] chunkStartTimesUs, long[] chunkDurationsUs) {
            this.baseUri = baseUri;
            this.chunkTemplate = chunkTemplate;
            this.type = type;
            this.subType = subType;
            this.timescale = timescale;
            this.name = name;
            this.language = language;
            this.formats = formats;
            this.j = formats;
            this.chunkCount = chunkStartTimesUs.length;
            this.k = chunkCount;
            this.o = chunkStartTimesUs;
            this.chunkDurationsUs = chunkDurationsUs;
        }

        StreamElement copy(Format[] formats) {
            return new StreamElement(baseUri, chunkTemplate, type, subType, timescale, name, language, formats,
                    o, chunkDurationsUs);
        }

        public int getChunkIndex(long timeUs) {
            int index = Arrays.binarySearch(o, timeUs);
            return index >= 0 ? index : Math.max(0, -index - 2);
        }

        public long getStartTimeUs(int chunkIndex) {
            return o[chunkIndex];
        }

        public long getChunkDurationUs(int chunkIndex) {
            return chunkIndex < chunkDurationsUs.length ? chunkDurationsUs[chunkIndex] : C.TIME_UNSET;
        }

        /** The URI of the chunk of the track: the template with bitrate and start time filled in. */
        public Uri buildRequestUri(int track, int chunkIndex) {
            String bitrate = Integer.toString(formats[track].bitrate);
            // Start times are kept only in microseconds and scaled back, so a chunk start that is
            // no whole microsecond loses its remainder: with timescale 10,000,000 and t = 3 the
            // start becomes 0 us and the URI carries 0, while the library's element keeps the
            // manifest's own start times for this.
            long startTime = o[chunkIndex] * timescale / 1_000_000L;
            String chunkUrl = chunkTemplate
                    .replace("{bitrate}", bitrate).replace("{Bitrate}", bitrate)
                    .replace("{start time}", Long.toString(startTime))
                    .replace("{start_time}", Long.toString(startTime));
            // The template is appended to the base path, while the library's element resolves it
            // against the base URI, which differs for absolute chunk URLs.
            return Uri.parse(baseUri).buildUpon().appendEncodedPath(chunkUrl).build();
        }
    }
}
