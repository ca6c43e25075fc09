// Stand-in for the media engine's MediaItem (one piece of media to play: its URI, MIME type,
// stream keys, tag, side-loaded subtitles and live settings). It decodes and renders nothing; it
// holds what the builder was given. The engine's build names the same members with short names
// (a_2 nested types and one-letter fields); both names are kept here and point at the same values:
// the short-named nested class holds the values and the real-named one extends it.
package com.bitmovin.android.exoplayer2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaItem implements Bundleable {
    public static final String DEFAULT_MEDIA_ID = "";

    public final String mediaId;
    /** Where the media is; null for an item without one. Same object as {@link #c}. */
    public final LocalConfiguration localConfiguration;
    /** Same as {@link #localConfiguration}. */
    public final g_2 c;
    public final LiveConfiguration liveConfiguration;
    /** Same as {@link #liveConfiguration}. */
    public final LiveConfiguration d;

    protected MediaItem(Builder builder) {
        this.mediaId = builder.mediaId != null ? builder.mediaId : DEFAULT_MEDIA_ID;
        LocalConfiguration local = null;
        if (builder.b != null) {
            local = new LocalConfiguration(builder.b, builder.mimeType, builder.streamKeys,
                    builder.subtitleConfigurations, builder.i);
        }
        this.localConfiguration = local;
        this.c = local;
        this.liveConfiguration = builder.liveConfiguration != null
                ? builder.liveConfiguration : new LiveConfiguration.Builder().build();
        this.d = this.liveConfiguration;
    }

    /** A builder holding this item's values (buildUpon). */
    public Builder a() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) o;
        // ExoPlayer's equals also compares live, clipping and metadata settings; here items with
        // the same id and local configuration are equal even when their live offsets differ.
        return mediaId.equals(other.mediaId)
                && java.util.Objects.equals(localConfiguration, other.localConfiguration);
    }

    @Override
    public int hashCode() {
        return 31 * mediaId.hashCode() + (localConfiguration != null ? localConfiguration.hashCode() : 0);
    }

    /** Builds a {@link MediaItem}. */
    public static class Builder {
        String mediaId;
        /** The URI. */
        public Uri b;
        String mimeType;
        List streamKeys = Collections.emptyList();
        List subtitleConfigurations = Collections.emptyList();
        /** The tag. */
        public Object i;
        LiveConfiguration liveConfiguration;

        public Builder() {
        }

        Builder(MediaItem item) {
            this.mediaId = item.mediaId;
            this.liveConfiguration = item.liveConfiguration;
            g_2 local = item.c;
            if (local != null) {
                this.b = local.a;
                this.mimeType = local.b;
                this.streamKeys = local.d;
                this.subtitleConfigurations = local.f;
                // ExoPlayer's builder also copies the custom cache key; here a value put in e is
                // lost when the item is rebuilt.
                this.i = local.g;
            }
        }

        public Builder setUri(String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setUri(Uri uri) {
            this.b = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setStreamKeys(List streamKeys) {
            this.streamKeys = streamKeys != null && !streamKeys.isEmpty()
                    ? Collections.unmodifiableList(new ArrayList(streamKeys)) : Collections.emptyList();
            return this;
        }

        public Builder setSubtitleConfigurations(List subtitleConfigurations) {
            this.subtitleConfigurations = subtitleConfigurations != null
                    ? Collections.unmodifiableList(new ArrayList(subtitleConfigurations)) : Collections.emptyList();
            return this;
        }

        public Builder setLiveConfiguration(LiveConfiguration liveConfiguration) {
            this.liveConfiguration = liveConfiguration;
            return this;
        }

        /** Same as {@link #build()}. */
        public q_2 a() {
            return build();
        }

        /** Builds the item, as the engine's short-named item type so both names accept it. */
        public q_2 build() {
            return new q_2(this);
        }
    }

    /** Where an item's media is: URI, MIME type, stream keys, subtitles and tag. */
    public static class g_2 {
        /** URI. */
        public final Uri a;
        /** MIME type, or null. */
        public final String b;
        /** Stream keys. */
        public final List d;
        /** Custom cache key, or null (added for the engine's short-named callers). */
        public String e;
        /** Side-loaded subtitle configurations. */
        public final List f;
        /** Tag. */
        public final Object g;

        public final Uri uri;
        public final String mimeType;
        public final List streamKeys;
        public final List subtitleConfigurations;
        public final Object tag;

        g_2(Uri uri, String mimeType, List streamKeys, List subtitleConfigurations, Object tag) {
            this.a = this.uri = uri;
            this.b = this.mimeType = mimeType;
            this.d = this.streamKeys = streamKeys;
            this.f = this.subtitleConfigurations = subtitleConfigurations;
            this.g = this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof g_2)) return false;
            g_2 other = (g_2) o;
            // ExoPlayer also compares subtitle configurations and the custom cache key; here
            // configurations differing only in those are equal.
            return java.util.Objects.equals(a, other.a) && java.util.Objects.equals(b, other.b)
                    && java.util.Objects.equals(d, other.d) && java.util.Objects.equals(g, other.g);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(a, b, d, g);
        }
    }

    /** Real name of {@link g_2}. */
    public static class LocalConfiguration extends g_2 {
        LocalConfiguration(Uri uri, String mimeType, List streamKeys, List subtitleConfigurations, Object tag) {
            super(uri, mimeType, streamKeys, subtitleConfigurations, tag);
        }
    }

    /** A side-loaded subtitle: URI, MIME type, language, flags and label. */
    public static class k_2 {
        /** URI. */
        public final Uri a;
        /** MIME type. */
        public final String b;
        /** Language. */
        public final String c;
        /** Selection flags. */
        public final int d;
        /** Role flags. */
        public final int e;
        /** Label. */
        public final String f;
        /** Id. */
        public final String g;

        /**
         * No equals here, unlike ExoPlayer's SubtitleConfiguration, so two built from the same
         * values compare unequal.
         */
        public final Uri uri;
        public final String mimeType;
        public final String language;
        public final int selectionFlags;
        public final int roleFlags;
        public final String label;
        public final String id;

        protected k_2(SubtitleConfiguration.Builder builder) {
            this.a = this.uri = builder.a;
            this.b = this.mimeType = builder.b;
            this.c = this.language = builder.c;
            this.d = this.selectionFlags = builder.d;
            this.e = this.roleFlags = builder.e;
            this.f = this.label = builder.f;
            this.g = this.id = builder.g;
        }
    }

    /** Real name of {@link k_2}. */
    public static class SubtitleConfiguration extends k_2 {
        public SubtitleConfiguration(Builder builder) {
            super(builder);
        }

        /** Builds a {@link SubtitleConfiguration}; the short fields are its values. */
        public static class Builder {
            /** URI. */
            public Uri a;
            /** MIME type. */
            public String b;
            /** Language. */
            public String c;
            /** Selection flags. */
            public int d;
            /** Role flags. */
            public int e;
            /** Label. */
            public String f;
            /** Id. */
            public String g;

            public Builder(Uri uri) {
                this.a = uri;
            }

            public SubtitleConfiguration build() {
                return new SubtitleConfiguration(this);
            }
        }
    }

    /** Live playback settings: target offset and its bounds. */
    public static class LiveConfiguration implements Bundleable {
        /**
         * No equals here, unlike ExoPlayer's LiveConfiguration, so two with the same offsets
         * compare unequal.
         */
        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;

        LiveConfiguration(Builder builder) {
            this.targetOffsetMs = builder.targetOffsetMs;
            this.minOffsetMs = builder.minOffsetMs;
            this.maxOffsetMs = builder.maxOffsetMs;
        }

        /** Builds a {@link LiveConfiguration}. */
        public static class Builder {
            long targetOffsetMs = C.TIME_UNSET;
            long minOffsetMs = C.TIME_UNSET;
            long maxOffsetMs = C.TIME_UNSET;

            public Builder() {
            }

            /**
             * Min and max offsets have no setter here and stay TIME_UNSET; ExoPlayer's builder
             * sets both.
             */
            public Builder setTargetOffsetMs(long targetOffsetMs) {
                this.targetOffsetMs = targetOffsetMs;
                return this;
            }

            public LiveConfiguration build() {
                return new LiveConfiguration(this);
            }
        }
    }
}
