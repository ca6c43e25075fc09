// Stand-in for the media engine's Format (what one track carries: ids, language, codecs, size,
// bitrate, DRM data). It decodes and renders nothing; it holds the values a parser or the
// project's code gives it. Some callers read the values under the short field names of the
// engine's build (a_5 = id, d = label, m = sample MIME type, i = bitrate, p = DRM data), so both
// names are set.
package com.bitmovin.android.exoplayer2;

import com.bitmovin.android.exoplayer2.drm.DrmInitData;

public class Format implements Bundleable {
    public static final int NO_VALUE = -1;

    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int bitrate;
    public final String codecs;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int channelCount;
    public final int sampleRate;
    public final DrmInitData drmInitData;

    /** Same as {@link #id}. */
    public final String a_5;
    /** Same as {@link #label}. */
    public final String d;
    /** Same as {@link #sampleMimeType}. */
    public final String m;
    /** Same as {@link #bitrate}. */
    public final int i;
    /** Same as {@link #drmInitData}. */
    public final DrmInitData p;

    protected Format(Builder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.bitrate = builder.bitrate;
        this.codecs = builder.codecs;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.drmInitData = builder.drmInitData;
        this.a_5 = this.id;
        this.d = this.label;
        this.m = this.sampleMimeType;
        this.i = this.bitrate;
        this.p = this.drmInitData;
    }

    /** A builder holding this format's values. */
    public Builder buildUpon() {
        return new Builder(this);
    }

    /**
     * Returns this format with what the manifest format knows and this one lacks filled in: id,
     * label, language, role and selection flags, codecs, bitrate and DRM data.
     */
    public n_2 g(Format manifestFormat) {
        // ExoPlayer returns this same object when both formats are one; this stub builds a fresh
        // copy, and also takes null.
        if (manifestFormat == null || manifestFormat == this) {
            return buildUpon().build();
        }
        Builder b = buildUpon();
        b.id = manifestFormat.id;
        if (manifestFormat.label != null) b.label = manifestFormat.label;
        // ExoPlayer lets a manifest language replace this one for audio and text tracks; this stub
        // only fills a missing language.
        if (language == null && manifestFormat.language != null) b.language = manifestFormat.language;
        b.selectionFlags = selectionFlags | manifestFormat.selectionFlags;
        b.roleFlags = roleFlags | manifestFormat.roleFlags;
        // ExoPlayer takes only the manifest codecs of this track's type, and only when that is one
        // codec; here all are copied.
        if (codecs == null) b.codecs = manifestFormat.codecs;
        if (bitrate == NO_VALUE) b.bitrate = manifestFormat.bitrate;
        // ExoPlayer merges both DRM data sets and also fills a missing video frame rate; this stub
        // does neither.
        if (manifestFormat.drmInitData != null) b.drmInitData = manifestFormat.drmInitData;
        return b.build();
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + label + ", " + containerMimeType + ", " + sampleMimeType + ", "
                + codecs + ", " + bitrate + ", " + language + ", [" + width + ", " + height + ", "
                + frameRate + "], [" + channelCount + ", " + sampleRate + "])";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Format)) return false;
        // ExoPlayer compares every field; here DRM data and other fields toString leaves out are
        // ignored, so formats differing only there are equal.
        return toString().equals(o.toString()) && roleFlags == ((Format) o).roleFlags
                && selectionFlags == ((Format) o).selectionFlags;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /** Builds a {@link Format}. */
    public static class Builder {
        String id;
        String label;
        String language;
        int selectionFlags;
        int roleFlags;
        int bitrate = NO_VALUE;
        String codecs;
        String containerMimeType;
        String sampleMimeType;
        int width = NO_VALUE;
        int height = NO_VALUE;
        float frameRate = NO_VALUE;
        int channelCount = NO_VALUE;
        int sampleRate = NO_VALUE;
        DrmInitData drmInitData;

        public Builder() {
        }

        Builder(Format f) {
            id = f.id;
            label = f.label;
            language = f.language;
            selectionFlags = f.selectionFlags;
            roleFlags = f.roleFlags;
            bitrate = f.bitrate;
            codecs = f.codecs;
            containerMimeType = f.containerMimeType;
            sampleMimeType = f.sampleMimeType;
            width = f.width;
            height = f.height;
            frameRate = f.frameRate;
            channelCount = f.channelCount;
            sampleRate = f.sampleRate;
            drmInitData = f.drmInitData;
        }

        public Builder setId(String id) { this.id = id; return this; }
        public Builder setId(int id) { this.id = Integer.toString(id); return this; }
        public Builder setLabel(String label) { this.label = label; return this; }
        public Builder setLanguage(String language) { this.language = language; return this; }
        public Builder setSelectionFlags(int flags) { this.selectionFlags = flags; return this; }
        public Builder setRoleFlags(int flags) { this.roleFlags = flags; return this; }
        /**
         * ExoPlayer keeps average and peak apart and reports the peak when set; here the last
         * setter called wins.
         */
        public Builder setAverageBitrate(int bitrate) { this.bitrate = bitrate; return this; }
        public Builder setPeakBitrate(int bitrate) { this.bitrate = bitrate; return this; }
        public Builder setCodecs(String codecs) { this.codecs = codecs; return this; }
        public Builder setContainerMimeType(String mime) { this.containerMimeType = mime; return this; }
        public Builder setSampleMimeType(String mime) { this.sampleMimeType = mime; return this; }
        public Builder setWidth(int width) { this.width = width; return this; }
        public Builder setHeight(int height) { this.height = height; return this; }
        public Builder setFrameRate(float frameRate) { this.frameRate = frameRate; return this; }
        public Builder setChannelCount(int count) { this.channelCount = count; return this; }
        public Builder setSampleRate(int rate) { this.sampleRate = rate; return this; }
        public Builder setDrmInitData(DrmInitData data) { this.drmInitData = data; return this; }

        /** Builds the format, as the engine's short-named format type so both names accept it. */
        public n_2 build() {
            return new n_2(this);
        }
    }
}
