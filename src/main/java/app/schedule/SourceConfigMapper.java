/*
 * Builds an ExoPlayer MediaItem.Builder from a SourceConfig and the player's live settings. It
 * picks a live target offset, sets the URI, takes the MIME type from MimeTypes, and attaches
 * stream keys when they are given.
 */
package app.schedule;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.MediaItem;

import java.util.List;

import com.bitmovin.android.exoplayer2.offline.StreamKey;

import kotlin.jvm.internal.Intrinsics;

import app.source.SourceConfig;

import lowlatency.LiveConfig;

import player.config.PlayerConfig;

public final class SourceConfigMapper {

    public static final MediaItem.Builder buildMediaItem(SourceConfig sourceConfig, List<? extends StreamKey> subtitleTracks, PlayerConfig playerConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
       MediaItem.Builder builder = new MediaItem.Builder();
       // playerConfig has no null check, so a null config fails here.
       LiveConfig liveConfig = playerConfig.liveConfig;
        // Low latency wins: when it is configured, the target offset is forced to 0 ms and
        // liveEdgeOffset is ignored.
        if(liveConfig.lowLatencyConfig != null) {
           MediaItem.LiveConfiguration.Builder liveConfigurationBuilder = new MediaItem.LiveConfiguration.Builder();
           liveConfigurationBuilder.setTargetOffsetMs(0L);
          MediaItem.LiveConfiguration livConf = liveConfigurationBuilder.build();
            builder.setLiveConfiguration(livConf);
        } else {
           double liveEdgeOffset = liveConfig.liveEdgeOffset;
            // liveEdgeOffset is in seconds, so 3.5 becomes 3500 ms; a negative value leaves the
            // live configuration unset.
            if(liveEdgeOffset >= 0.0D) {
               MediaItem.LiveConfiguration.Builder offsetConfigurationBuilder = new MediaItem.LiveConfiguration.Builder();
               offsetConfigurationBuilder.setTargetOffsetMs(SubtitleUtils.secondsToMillis(liveEdgeOffset));
               MediaItem.LiveConfiguration offsetConfiguration = offsetConfigurationBuilder.build();
                builder.setLiveConfiguration(offsetConfiguration);
            }
        }

       String srcUrl = sourceConfig.url;
        Uri uri;
        // A null URL gives a null URI rather than a parse attempt.
        if(srcUrl == null) {
            uri = null;
        } else {
            uri = Uri.parse(srcUrl);
        }

        builder.setUri(uri);
        // getMimeType throws for a type it does not map, so this call fails before the builder is
        // returned.
        builder.setMimeType(MimeTypes.getMimeType(sourceConfig));
        // Null leaves the builder's stream keys as they are.
        if(subtitleTracks != null) {
            builder.setStreamKeys((List) subtitleTracks);
        }

        // The builder is returned unbuilt, so the caller can set more before calling build.
        return builder;
    }
}
