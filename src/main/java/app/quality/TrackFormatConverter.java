/*
 * Converts an ExoPlayer track Format into a VideoQuality whose label is the display name resolved
 * for the given source config.
 */
package app.quality;

import app.drm.DisplayNameResolver;
import kotlin.jvm.internal.Intrinsics;
import app.source.SourceConfig;
import video.quality.VideoQuality;

import java.util.UUID;

public final class TrackFormatConverter {
    public static final VideoQuality toFormat(com.bitmovin.android.exoplayer2.Format format, SourceConfig sourceConfig) {
        int bitrate;
        String codec;
        Intrinsics.checkNotNullParameter(format, "<this>");
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        String id = format.id;
        // A format without an id gets a random UUID, so the same id-less format yields a different
        // id on each call.
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        Intrinsics.checkNotNullExpressionValue(id, "id ?: UUID.randomUUID().toString()");
        // The default label uses integer division, so 1280x720 at 2500000 bps gives "1280x720,
        // 2500kbps", and any bitrate under 1000 shows as 0kbps.
        String label = format.width + "x" + format.height + ", " + (format.bitrate / 1000) + "kbps";
        int formatBitrate = format.bitrate;
        String codecs = format.codecs;
        float frameRate = format.frameRate;
        int width = format.width;
        int height = format.height;
        VideoQuality videoQuality = new VideoQuality(id, label, formatBitrate, codecs, frameRate, width, height);
        // The resolver receives the quality that still carries the default label, so it can use
        // that label or any other field.
        String displayName = DisplayNameResolver.getDisplayName(sourceConfig, videoQuality);
        // Copy of the quality that carries the resolved display name as its label.
        bitrate = videoQuality.bitrate;
        codec = videoQuality.codec;
        String qualityId = videoQuality.id;
        Intrinsics.checkNotNullParameter(qualityId, "id");
        return new VideoQuality(qualityId, displayName, bitrate, codec, videoQuality.frameRate, videoQuality.width, videoQuality.height);
    }


}
