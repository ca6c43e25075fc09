// Stand-in for the media engine's media item (what to play: URI, MIME type, stream keys,
// subtitles, live settings), under its short name. It decodes and renders nothing; it extends the
// real-named MediaItem, whose values and short fields it shares.
package com.bitmovin.android.exoplayer2;

import android.net.Uri;

public class q_2 extends MediaItem implements com.bitmovin.android.exoplayer2.f_2 {
    /** The empty item. */
    public static final q_2 h = new q_2(new MediaItem.Builder());
    /** Makes an item from its bundle: the URI under "uri" and the MIME type under "mimeType". */
    public static final com.bitmovin.android.exoplayer2.f_2.a_2 n = bundle -> {
        MediaItem.Builder builder = new MediaItem.Builder();
        String uri = bundle.getString("uri");
        if (uri != null) {
            builder.setUri(Uri.parse(uri));
        }
        builder.setMimeType(bundle.getString("mimeType"));
        return new q_2(builder);
    };

    public q_2(MediaItem.Builder builder) {
        super(builder);
    }

    /** Live settings of an item. */
    public static class f_2 extends MediaItem.LiveConfiguration implements com.bitmovin.android.exoplayer2.f_2 {
        /** Makes live settings from their bundle (target, min and max offset in ms). */
        public static final com.bitmovin.android.exoplayer2.f_2.a_2 m = bundle -> {
            MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
            builder.targetOffsetMs = bundle.getLong("targetOffsetMs", C.TIME_UNSET);
            builder.minOffsetMs = bundle.getLong("minOffsetMs", C.TIME_UNSET);
            builder.maxOffsetMs = bundle.getLong("maxOffsetMs", C.TIME_UNSET);
            return new f_2(builder);
        };

        public f_2(MediaItem.LiveConfiguration.Builder builder) {
            super(builder);
        }
    }
}
