/*
 * Computes playback times for the current source from the store and the player. getCurrentTime
 * prefers the position recorded by an active seek or time shift. Only when there is no seek does
 * it convert the player position through the source's window information. Any missing piece gives
 * 0.0. findLiveWindow pairs the current source's LiveWindowInformation with its source type, and
 * getTimeShiftFromLive and getLiveEdgeTime derive their values from that pair. Both return 0.0 for
 * an absent or non-live source.
 */
package app.time;

import app.measurement.TimeUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import app.source.SourceType;

import kotlin.jvm.internal.Intrinsics;

import app.playback.SeekAction;

import app.player.PlayerApi;

import kotlin.jvm.internal.Reflection;

import app.player2.Playable;
import app.player2.SourceLookup;

import player.state.PlayerStoreState;
import player.state.ReadableStore;

import timing.WindowTimeCalculator;

public final class StorePlaybackTimeSource implements PlaybackTimeSource {

    public final PlayerApi exoPlayer;
    public final ReadableStore store;
    public final SourceLookup sourceProvider;

    public StorePlaybackTimeSource(ReadableStore store2, SourceLookup sourceProvider2, PlayerApi player) {
        Intrinsics.checkNotNullParameter(store2, "store");
        Intrinsics.checkNotNullParameter(sourceProvider2, "sourceProvider");
        Intrinsics.checkNotNullParameter(player, "exoPlayer");
        this.store = store2;
        this.sourceProvider = sourceProvider2;
        this.exoPlayer = player;
    }

    /**
     * Returns null when there is no current source or when its stored window information is not
     * live, including when it is null.
     */
    public final Pair<LiveWindowInformation, SourceType> findLiveWindow() {
        Playable currentSource = sourceProvider.getCurrentSource();
        if (currentSource != null) {
            Object windowInformation = ((PlayerStoreState) store.findStore(Reflection.getOrCreateKotlinClass(PlayerStoreState.class), currentSource.getId())).errorHolder.getValue();
            if (windowInformation instanceof LiveWindowInformation) {
                return new Pair<>((LiveWindowInformation) windowInformation, currentSource.getSourceConfig().type);
            }
        }
        return null;
    }

    @Override
    public final double getCurrentTime() {
        Playable currentSource = sourceProvider.getCurrentSource();
        if (currentSource == null) {
            return 0.0d;
        }
        // playbackMode is expected to hold exactly one of Seek, TimeShift or NoSeek.
        SeekAction value = (SeekAction) store.getPlaybackState().playbackMode.getValue();
        Double valueOf;
        if (value instanceof SeekAction.Seek) {
            SeekAction.Seek seek = (SeekAction.Seek) value;
            // A seek whose from-position names another source yields 0.0.
            if (Intrinsics.areEqual(seek.from.sourceId, currentSource.getId())) {
                valueOf = Double.valueOf(seek.from.position);
            } else {
                valueOf = Double.valueOf(0.0d);
            }
        } else if (value instanceof SeekAction.TimeShift) {
            // During a time shift, the reported time is the shift's from value.
            valueOf = Double.valueOf(((SeekAction.TimeShift) value).from);
        } else if (value instanceof SeekAction.NoSeek) {
            WindowInformation windowInformation = (WindowInformation) ((PlayerStoreState) store.findStore(Reflection.getOrCreateKotlinClass(PlayerStoreState.class), currentSource.getId())).errorHolder.getValue();
            if (windowInformation != null) {
                long playerPosition = exoPlayer.getCurrentPosition();
                SourceType sourceType = currentSource.getSourceConfig().type;
                long position;
                // VOD windows use toVodPlaybackTime. Other windows also pass the source type to
                // toPlaybackTime.
                if (windowInformation instanceof VodWindowInformation) {
                    position = WindowTimeCalculator.toVodPlaybackTime(windowInformation, playerPosition);
                } else {
                    position = WindowTimeCalculator.toPlaybackTime(windowInformation, playerPosition, sourceType);
                }
                valueOf = Double.valueOf(TimeUtils.toSeconds(position));
            } else {
                // No window information yet gives null, which becomes 0.0 below.
                valueOf = null;
            }
        } else {
            // Reached only if playbackMode holds a SeekAction type other than the three handled.
            throw new NoWhenBranchMatchedException();
        }
        if (valueOf == null) {
            return 0.0d;
        }
        return valueOf.doubleValue();
    }

    @Override
    public final double getTimeShiftFromLive() {
        Pair<LiveWindowInformation, SourceType> pair = findLiveWindow();
        if (pair != null) {
            LiveWindowInformation first = pair.getFirst();
            SourceType second = pair.getSecond();
            long windowStartTime = first.windowStartTime;
            // Window start minus session start minus the playback time at player position 0,
            // converted to seconds. For example, 9,000 − 1,000 − 5,000 gives 3,000 before
            // conversion.
            return TimeUtils.toSeconds(windowStartTime - first.sessionStartTime - WindowTimeCalculator.toPlaybackTime(first, 0L, second));
        }
        return 0.0d;
    }

    @Override
    public final double getLiveEdgeTime() {
        Pair<LiveWindowInformation, SourceType> pair = findLiveWindow();
        if (pair != null) {
            LiveWindowInformation windowInformation = pair.getFirst();
            SourceType sourceType = pair.getSecond();
            long windowStartTime = windowInformation.windowStartTime;
            // The same as the time shift, without subtracting the session start.
            return TimeUtils.toSeconds(windowStartTime - WindowTimeCalculator.toPlaybackTime(windowInformation, 0L, sourceType));
        }
        return 0.0d;
    }

    @Override
    public final void dispose() {
    }
}
