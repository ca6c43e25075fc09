/*
 * Keeps local and remote playback in step across a cast handoff. The constructor subscribes four
 * handlers. Playing sets playingStarted. CastWaitingForDevice stores wasPlayingBeforeCast and
 * pauses locally. CastStarted calls handleCastStarted, which loads every known source on the cast
 * side with the local speed, the playing flag and a start time. CastStopping, taken from the
 * external cast bus, calls handleCastStopping to carry the remote position back to the local
 * player. The two flags are written by the event handlers and read only in handleCastStarted.
 */
package casting;

import ads.event.PlaybackEvent;
import app.event.ExternalEventBus;
import app.event.LocalEventSource;
import app.logging.Diagnostics;
import app.playback.PlaybackState;
import app.player2.CastPlayer2;
import app.player2.Playable;
import app.player2.PlayerAdapter2;
import app.player2.PlayerApi;
import app.player2.SourceLookup;
import app.playlist.PlaylistConfig;
import app.queue.Playlist;
import app.source.Source;
import app.source.SourceConfig;
import app.source.SourceOptions;
import app.playback.PlaybackStateUtils;
import castevent.CastEvent;
import player.state.ReadableStore;
import support.AdBreakUtils;
import kotlin.jvm.internal.Reflection;

public final class PlaybackSynchronizer {
    public final ExternalEventBus castEventEmitter;
    public final LocalEventSource eventEmitter;
    public final PlayerAdapter2 localPlayer;
    public final PlayerApi localPlaybackService;
    public final CastPlayer2 remotePlayer;
    public final CastPlaylistLoader remoteSourceLoader;
    public final Playlist playlist;
    /**
     * Becomes true on the first Playing event and is never reset here. Once it is true, a cast
     * start takes the local current time instead of the source's configured start offset.
     */
    public boolean playingStarted;
    public final SourceLookup sourceProvider;
    public final ReadableStore store;
    /**
     * Defaults to false and is overwritten on every CastWaitingForDevice event, so it reflects
     * local playback just before the most recent wait for a device.
     */
    public boolean wasPlayingBeforeCast;

    public PlaybackSynchronizer(ReadableStore readableStore, LocalEventSource localEventSource, SourceLookup sourceLookup, Playlist playlist, PlayerApi playerApi, PlayerAdapter2 playerAdapter2, CastPlaylistLoader remoteSourceLoader, CastPlayer2 castPlayer2, ExternalEventBus externalEventBus) {
        this.store = readableStore;
        this.eventEmitter = localEventSource;
        this.sourceProvider = sourceLookup;
        this.playlist = playlist;
        this.localPlaybackService = playerApi;
        this.localPlayer = playerAdapter2;
        this.remoteSourceLoader = remoteSourceLoader;
        this.remotePlayer = castPlayer2;
        this.castEventEmitter = externalEventBus;
        PlayingHandler playingHandler = new PlayingHandler(this);
        localEventSource.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.Playing.class), playingHandler);
        CastStartedHandler castStartedHandler = new CastStartedHandler(this);
        localEventSource.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.CastStarted.class), castStartedHandler);
        CastWaitingHandler castWaitingHandler = new CastWaitingHandler(this);
        localEventSource.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.CastWaitingForDevice.class), castWaitingHandler);
        CastStoppingHandler castStoppingHandler = new CastStoppingHandler(this);
        externalEventBus.addSingleListener(Reflection.getOrCreateKotlinClass(CastEvent.CastStopping.class), castStoppingHandler);
    }

    public static final void handleCastStarted(PlaybackSynchronizer playbackSynchronizer) {
        Source source = playbackSynchronizer.sourceProvider.getCurrentSource();
        CastPlaylistLoader loader = playbackSynchronizer.remoteSourceLoader;
        PlaylistConfig playlistConfig = new PlaylistConfig(playbackSynchronizer.sourceProvider.getAllSources());
        double playbackSpeed = playbackSynchronizer.localPlayer.playbackService.getPlaybackSpeed();
        Boolean wasPlaying = Boolean.valueOf(playbackSynchronizer.wasPlayingBeforeCast);
        // Start where local playback was, or at the source's configured start
        Double startTime;
        // Example: if local playback reached 42.5 s, startTime is 42.5. If playback never started
        // and the current source is null, or has no config or no options, startTime stays null and
        // the loader receives null.
        if (playbackSynchronizer.playingStarted) {
            startTime = Double.valueOf(playbackSynchronizer.localPlayer.getCurrentTime());
        } else if (source != null) {
            SourceConfig config = source.getConfig();
            if (config != null) {
                SourceOptions options = config.options;
                if (options != null) {
                    startTime = AdBreakUtils.getStartOffset(options);
                } else {
                    startTime = null;
                }
            } else {
                startTime = null;
            }
        } else {
            startTime = null;
        }
        CastPlaylistLoader.loadPlaylist$default(loader, playlistConfig, playbackSpeed, wasPlaying, startTime, 40);
    }

    public static final void handleCastStopping(PlaybackSynchronizer playbackSynchronizer) {
        // Local play() is called only when the store's play state counts as playing and the local
        // player is not paused. Otherwise the local player is left as it is.
        if (PlaybackStateUtils.isPlaying((PlaybackState) playbackSynchronizer.store.getPlaybackState().playState.getValue()) && !playbackSynchronizer.localPlayer.isPaused()) {
            playbackSynchronizer.localPlaybackService.play();
        }
        Playable playable = playbackSynchronizer.sourceProvider.getCurrentSource();
        // With no current source, the remote position is applied directly to the local player.
        // With a current source, a non-live position goes through playlist.seek so that it targets
        // that source.
        if (playable == null) {
            zp.j_2 logger = Diagnostics.logger;
            if (playbackSynchronizer.remotePlayer.isLive()) {
                // Live content in either branch uses the remote time-shift value rather than an
                // absolute current time.
                playbackSynchronizer.localPlayer.timeShift(playbackSynchronizer.remotePlayer.getTimeShift());
                return;
            } else {
                PlayerAdapter2 localPlayer = playbackSynchronizer.localPlayer;
                double currentTime = playbackSynchronizer.remotePlayer.getCurrentTime();
                // A buffering local player gets no seek in this branch.
                if (!localPlayer.isBuffering()) {
                    localPlayer.playbackService.seek(currentTime);
                }
                return;
            }
        }
        if (playbackSynchronizer.remotePlayer.isLive()) {
            playbackSynchronizer.localPlayer.timeShift(playbackSynchronizer.remotePlayer.getTimeShift());
        } else {
            playbackSynchronizer.playlist.seek(playable, playbackSynchronizer.remotePlayer.getCurrentTime());
        }
    }
}
