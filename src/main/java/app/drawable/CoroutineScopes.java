/*
 * Gathers static helpers that hand on to kotlinx.coroutines and Kotlin collections, combine
 * orientation angles, open the file licence store, and read per-period track data from a
 * PlayerStoreState. The state readers all go through forActivePeriod. It takes the active period
 * id from modeHolder and returns the matching entry of a holder's per-period map, so each reader
 * returns null when no period is active or none matches.
 */
package app.drawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.audio2.AudioTrack2;
import app.identity.SubtitleTrack;
import app.playback3.CombinedPeriodId;
import app.playback3.CombinedPeriodIdKt;
import app.playback3.PeriodUid;
import app.selection.AudioSelection;
import app.time.WindowInformation;
import audio.quality.AudioQuality;
import player.state.ObservableState;
import player.state.PlayerStoreState;
import video.quality.VideoQuality;

import drm.store.DrmFileStore;
import geometry.EulerAngles;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Helpers for coroutine scopes, orientation arithmetic and the offline license store, used
 * across the player. The scope helpers hand on to kotlinx.coroutines.
 */
public final class CoroutineScopes {

    private CoroutineScopes() {
    }

    /** A scope over context; a context without a Job gets one. */
    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Cancels the scope's job and every coroutine started in it. */
    public static void cancel(CoroutineScope scope) {
        // Passing null gives the cancellation no cause.
        CoroutineScopeKt.cancel(scope, null);
    }

    /** Throws CancellationException once the scope's job is no longer active. */
    public static void ensureActive(CoroutineScope scope) {
        CoroutineScopeKt.ensureActive(scope);
    }

    /** Hash map capacity that holds expectedSize entries without a resize. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static EulerAngles copyOf(EulerAngles angles) {
        return new EulerAngles(angles.pitch, angles.yaw, angles.roll);
    }

    /** Adds the angles component by component; the result is normalized again. */
    public static EulerAngles plus(EulerAngles first, EulerAngles second) {
        // For pitches 10 and 5 the result's pitch is 15; yaw and roll add the same way.
        return new EulerAngles(first.pitch + second.pitch, first.yaw + second.yaw, first.roll + second.roll);
    }

    /** The license store kept in file. */
    public static DrmFileStore openDrmStore(File file) {
        // Each call builds a new store over the file; releaseLicense uses one once to save null.
        return new DrmFileStore(file);
    }

    /** The selected audio of the source's active period, or null. */
    public static AudioSelection audioSelection(PlayerStoreState state) {
        // The selection comes from the per-period map in audioTrackHolder.
        return (AudioSelection) forActivePeriod(state, state.audioTrackHolder);
    }

    /** The audio tracks of the active period, or null when the period has none registered. */
    public static List<AudioTrack2> audioTracks(PlayerStoreState state) {
        Map<AudioTrack2, List<AudioQuality>> available = (Map<AudioTrack2, List<AudioQuality>>) forActivePeriod(state, state.periodHolder);
        // Returns a fresh list of the map's keys in the map's iteration order, so callers can
        // change it without touching the state.
        return available == null ? null : new ArrayList<>(available.keySet());
    }

    /** The qualities of the selected audio track in the active period, or null. */
    public static List<AudioQuality> audioQualities(PlayerStoreState state) {
        AudioSelection selection = audioSelection(state);
        Map<AudioTrack2, List<AudioQuality>> available = (Map<AudioTrack2, List<AudioQuality>>) forActivePeriod(state, state.periodHolder);
        // Null when nothing is selected, when no period matches, or when the selected track has no
        // entry in the map.
        return selection == null || available == null ? null : available.get(selection.track);
    }

    /** The video qualities of the active period, or null. */
    public static List<VideoQuality> videoQualities(PlayerStoreState state) {
        return (List<VideoQuality>) forActivePeriod(state, state.sourceListHolder);
    }

    /** The manifest subtitle tracks of the active period followed by the side-loaded ones. */
    public static List<SubtitleTrack> subtitleTracks(PlayerStoreState state) {
        ArrayList<SubtitleTrack> tracks = new ArrayList<>();
        // When no manifest tracks match, the result holds only the side-loaded tracks rather than
        // being null.
        List<SubtitleTrack> manifestTracks = (List<SubtitleTrack>) forActivePeriod(state, state.videoTrackHolder);
        if (manifestTracks != null) {
            tracks.addAll(manifestTracks);
        }
        // The side-loaded list is read without a period lookup, so it is added whatever period is
        // active.
        tracks.addAll((List<SubtitleTrack>) state.sourceHolder.getValue());
        return tracks;
    }

    /** The duration of the source's current window in seconds, or null before a window is known. */
    public static Double duration(PlayerStoreState state) {
        WindowInformation window = (WindowInformation) state.errorHolder.getValue();
        // window.duration is converted with TimeUtils.millisecondsToSeconds; a missing window
        // gives null rather than zero.
        return window == null ? null : app.measurement.TimeUtils.millisecondsToSeconds(window.duration);
    }

    // The per-period map entry whose key matches the active period id; null without either.
    private static Object forActivePeriod(PlayerStoreState state, ObservableState holder) {
        // Every state reader depends on this value; with no active period, none of the maps is
        // searched.
        PeriodUid activePeriod = (PeriodUid) state.modeHolder.getValue();
        if (activePeriod == null) {
            return null;
        }
        // A linear scan that returns the first entry whose key matches the active period, using
        // matches rather than equals on the keys.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) holder.getValue()).entrySet()) {
            if (CombinedPeriodIdKt.matches((CombinedPeriodId) entry.getKey(), activePeriod)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
