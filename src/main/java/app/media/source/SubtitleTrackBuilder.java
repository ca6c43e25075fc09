/*
 * Turns subtitle tracks into playable text sources, in input order. It keeps only Text-category
 * tracks with a non-empty url, determines a MIME type and builds a SubtitleConfiguration and a
 * BitmovinMediaSource. It keeps the source only when a renderer of the player accepts the source's
 * format. A track that fails the MIME or renderer step raises UnsupportedCodecOrFormat with its
 * url; other skipped tracks are dropped silently.
 */
package app.media.source;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.upstream.DataSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.error.MediaError2;
import app.errors.ReportListener;
import kotlin.jvm.internal.Intrinsics;
import app.media.model.TrackCategory;
import app.player.BitmovinMediaSource;
import app.player.PlayerApi;
import app.identity.SubtitleTrack;
import app.schedule.SubtitleUtils;

/**
 * Dựng các nguồn phát cho những track phụ đề dạng văn bản. Track không dựng được hoặc
 * không có renderer hỗ trợ định dạng sẽ được báo cho deficiencyService.
 */
public final class SubtitleTrackBuilder implements TextTrackBuilder {
    public final ReportListener deficiencyService;
    public final PlayerApi exoPlayer;

    /**
     * Both collaborators are required. A null fails immediately, before any field is assigned.
     */
    public SubtitleTrackBuilder(ReportListener deficiencyService, PlayerApi exoPlayer) {
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.deficiencyService = deficiencyService;
        this.exoPlayer = exoPlayer;
    }

    /**
     * Returns a new list that may be shorter than tracks and keeps their relative order; an empty
     * input gives an empty list. dataSourceFactory is shared by every source built in this call.
     */
    @Override
    public List<BitmovinMediaSource> buildTextTracks(
            List<? extends SubtitleTrack> tracks, DataSource.Factory dataSourceFactory) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        ArrayList<BitmovinMediaSource> list = new ArrayList<>();
        Iterator<? extends SubtitleTrack> it = tracks.iterator();
        while (it.hasNext()) {
            BitmovinMediaSource source = null;
            SubtitleTrack track = it.next();
            // Tracks that are not text, and tracks whose url is null or empty, leave source null
            // and are skipped without a warning.
            if (track.category == TrackCategory.Text) {
                String trackUrl = track.url;
                if (trackUrl != null) {
                    if (!(trackUrl.length() == 0)) {
                        String mimeType = track.mimeType;
                        MediaItem.SubtitleConfiguration mediaItem = null;
                        // An explicit track.mimeType wins, and getSubtitleMimeType(url) runs only
                        // when it is null. If both are null, mediaItem stays null and the else
                        // branch warns. The isDefault and isForced flags each pick one of two
                        // fixed values.
                        if (mimeType != null || (mimeType = SubtitleUtils.getSubtitleMimeType(track.url)) != null) {
                            MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(
                                Uri.parse(track.url)
                            );
                            builder.b = mimeType;
                            builder.c = track.language;
                            builder.f = track.label;
                            builder.d = track.isDefault ? 1 : 4;
                            builder.e = track.isForced ? 1048576 : 128;
                            mediaItem = new MediaItem.SubtitleConfiguration(builder);
                        }
                        if (mediaItem != null) {
                            // createDataSource runs inside the lambda, so each invocation makes a
                            // new data source from the shared factory.
                            BitmovinMediaSource.BitmovinMediaSourceFactory factory = new BitmovinMediaSource.BitmovinMediaSourceFactory(
                                () -> com.bitmovin.android.exoplayer2.upstream.a_2.of(dataSourceFactory.createDataSource())
                            );
                            factory.d = track.id;

                            BitmovinMediaSource mediaSource = factory.createMediaSource(mediaItem);
                            PlayerApi player = this.exoPlayer;
                            Format formatRef = mediaSource.k;
                            Intrinsics.checkNotNullExpressionValue(formatRef, "format");

                            // Tìm renderer loại 3 có mức hỗ trợ định dạng từ 4 trở lên.
                            boolean hasSupportedRenderer = false;
                            // The renderer count is read once. The scan stops at the first
                            // renderer whose type is 3 and whose support value for this Format is
                            // at least 4. Example: a type-3 renderer returning 4 accepts the
                            // track, while one returning 3 does not.
                            int rendererCount = player.getRenderers().length;
                            for (int i = 0; i < rendererCount; i++) {
                                if (player.getRendererType(i) == 3 &&
                                        player.getRenderers()[i].d(formatRef) >= 4) {
                                    hasSupportedRenderer = true;
                                    break;
                                }
                            }

                            // A built source that no renderer accepts is discarded, so it never
                            // reaches the returned list.
                            if (!hasSupportedRenderer) {
                                // Báo cho deficiencyService về codec hoặc định dạng không được hỗ trợ.
                                this.deficiencyService.emitWarning(
                                    MediaError2.UnsupportedCodecOrFormat,
                                    track.url
                                );
                            } else {
                                source = mediaSource;
                            }
                        } else {
                            // Báo cho deficiencyService về codec hoặc định dạng không được hỗ trợ.
                            this.deficiencyService.emitWarning(
                                MediaError2.UnsupportedCodecOrFormat,
                                track.url
                            );
                        }
                    }
                }
            }

            // source is set only on the accepted path, so each track adds at most one entry.
            if (source != null) {
                list.add(source);
            }
        }
        return list;
    }
}
