// Stand-in for the media engine's MimeTypes (the MIME types it knows and the track type of
// each). It decodes and renders nothing; the track type comes from the MIME type's top-level part.
package com.bitmovin.android.exoplayer2.util;

import com.bitmovin.android.exoplayer2.C;

public final class MimeTypes {
    public static final String APPLICATION_MPD = "application/dash+xml";
    public static final String APPLICATION_M3U8 = "application/x-mpegURL";
    public static final String APPLICATION_SS = "application/vnd.ms-sstr+xml";
    public static final String TEXT_VTT = "text/vtt";

    private MimeTypes() {
    }

    /** Track type of the MIME type: video, audio or text by its top-level part; unknown otherwise. */
    public static int getTrackType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return C.TRACK_TYPE_UNKNOWN;
        }
        int slash = mimeType.indexOf('/');
        // With no slash the whole string counts as the top-level part, so "video" alone is a video
        // track here; ExoPlayer's top-level parse gives null without a slash, so there it falls to
        // the later checks.
        String top = slash == -1 ? mimeType : mimeType.substring(0, slash);
        switch (top) {
            case "video":
                return C.TRACK_TYPE_VIDEO;
            case "audio":
                return C.TRACK_TYPE_AUDIO;
            case "text":
                return C.TRACK_TYPE_TEXT;
            case "image":
                return C.TRACK_TYPE_IMAGE;
            default:
                break;
        }
        switch (mimeType) {
            case "application/x-subrip":
            case "application/ttml+xml":
            case "application/x-mp4-vtt":
            case "application/x-mp4-cea-608":
            case "application/cea-608":
            case "application/cea-708":
            case "application/x-quicktime-tx3g":
            case "application/pgs":
            case "application/dvbsubs":
            case "application/vobsub":
                return C.TRACK_TYPE_TEXT;
            case "application/id3":
            case "application/x-emsg":
            case "application/x-scte35":
                return C.TRACK_TYPE_METADATA;
            default:
                return C.TRACK_TYPE_UNKNOWN;
        }
    }
}
