/*
 * Maps a SourceConfig's streaming type to the MIME type string used by SourceConfigMapper: HLS,
 * DASH, progressive MP4 and Smooth Streaming each have one fixed value.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;

import app.source.SourceConfig;

import app.source.SourceType;

import kotlin.NoWhenBranchMatchedException;

public final class MimeTypes {

    public static final String getMimeType(SourceConfig sourceConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "<this>");
       SourceType type = sourceConfig.type;
       String mimeType;
        // A null type makes this enum switch throw NullPointerException, and any constant beyond
        // these four reaches default and throws NoWhenBranchMatchedException.
        switch (type) {
            case Hls:
                mimeType = "application/x-mpegURL";
               break;
            case Dash:
                mimeType = "application/dash+xml";
               break;
            case Progressive:
                mimeType = "video/mp4";
               break;
            case Smooth:
                mimeType = "application/vnd.ms-sstr+xml";
               break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return mimeType;
    }
}
