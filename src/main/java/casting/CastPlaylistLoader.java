/*
 * Loads a playlist onto the connected cast device. loadPlaylist takes the start index, start
 * offset and autoplay from its arguments, falling back to the current local source and the player
 * config for any that are missing. It wraps the sources in a MediaQueue and launches a
 * CastMediaLoadJob in the media loader's scope. Nothing is loaded when there is no cast session or
 * the session is not connected. loadPlaylist$default fills in omitted arguments, always starts
 * from the derived index and never appends.
 */
package casting;

import app.cast.RemoteControlConfig;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import player.config.PlayerConfig;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import player.PlayerUtilsKt;
import app.playlist.PlaylistConfig;
import app.schedule.HandlerUtils;
import app.source.Source;
import app.source.SourceConfig;
import app.source.SourceOptions;
import app.player2.Playable;
import app.player2.SourceLookup;
import support.AdBreakUtils;

import java.util.List;

public final class CastPlaylistLoader {

    public final CastContext castContext;
    public final CastMediaLoader castMediaLoader;
    public final CastSourceMapper castSourcesMapper;
    public final PlayerConfig playerConfig;
    public final SourceLookup sourceProvider;

    public CastPlaylistLoader(PlayerConfig playerConfig, HandlerUtils dependencyCreator, SourceLookup sourceProvider, CastContext castContext, CastMediaLoader castMediaLoader, CastSourceMapper castSourcesMapper) {
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(castContext, "castContext");
        Intrinsics.checkNotNullParameter(castMediaLoader, "castMediaLoader");
        Intrinsics.checkNotNullParameter(castSourcesMapper, "castSourcesMapper");
        this.playerConfig = playerConfig;
        this.sourceProvider = sourceProvider;
        this.castContext = castContext;
        this.castMediaLoader = castMediaLoader;
        this.castSourcesMapper = castSourcesMapper;
    }

    /**
     * playbackRate and append go to the load job unchanged. autoplay, startIndex and startOffset
     * may be null, in which case they are derived below.
     */
    public final void loadPlaylist(PlaylistConfig playlistConfig, double playbackRate, Boolean autoplay, Integer startIndex, Double startOffset, boolean append) {
        Intrinsics.checkNotNullParameter(playlistConfig, "playlistConfig");
        // Read before the session check. The current source drives both the index fallback and the
        // offset fallback.
        Source currentSource = this.sourceProvider.getCurrentSource();
        CastSession castSession = CoroutineLauncher.getCastSession(this.castContext);
        if (castSession == null) {
            return;
        }
        CastMediaLoader mediaLoader = this.castMediaLoader;
        List<Playable> sources = PlayerUtilsKt.toSourceList(playlistConfig);
        PlayerConfig config = this.playerConfig;
        RemoteControlConfig remoteControlConfig = config.remoteControlConfig;
        // A null autoplay falls back to the player config's playbackConfig.autoplay.
        boolean shouldAutoplay = autoplay != null ? autoplay.booleanValue() : config.playbackConfig.autoplay;
        int index;
        if (startIndex != null) {
            index = startIndex;
        } else {
            // fall back to the position of the current source, or the first item
            List<Source> playlistSources = playlistConfig.sources;
            // For example, a current source in third place in playlistConfig.sources gives 2. A
            // source missing from the list gives -1, which is clamped to 0.
            index = playlistSources.indexOf(currentSource);
            if (index < 0) {
                index = 0;
            }
        }
        Double offset = startOffset;
        // The offset stays null unless it was passed in or the current source has a config with
        // options. It comes from the current source even when startIndex selects a different item.
        if (offset == null && currentSource != null) {
            SourceConfig sourceConfig = currentSource.getConfig();
            SourceOptions options = sourceConfig != null ? sourceConfig.options : null;
            if (options != null) {
                offset = AdBreakUtils.getStartOffset(options);
            }
        }
        HandlerUtils dependencyCreator = mediaLoader.dependencyCreator;
        // The queue is built with the media loader's own dependencyCreator field.
        MediaQueue itemFactory = new MediaQueue(sources, remoteControlConfig, dependencyCreator);
        // A session that exists but is not connected loads nothing and reports nothing.
        if (castSession.isConnected()) {
            CoroutineLauncher.launch(mediaLoader.scope, null, new CastMediaLoadJob(mediaLoader, castSession, append, itemFactory, index, playbackRate, shouldAutoplay, offset, null), 3);
        }
    }

    public static void loadPlaylist$default(CastPlaylistLoader castPlaylistLoader, PlaylistConfig playlistConfig, double playbackRate, Boolean autoplay, Double startOffset, int mask) {
        // set bits mark arguments the caller left out
        if ((mask & 4) != 0) {
            autoplay = null;
        }
        if ((mask & 16) != 0) {
            startOffset = null;
        }
        // Bit 4 clears autoplay and bit 16 clears startOffset, so mask 20 clears both. startIndex
        // is always null here, so the index comes from the current source's position.
        castPlaylistLoader.loadPlaylist(playlistConfig, playbackRate, autoplay, null, startOffset, false);
    }
}
