/*
 * Turns track and quality choices, given as string ids, into SourceStateStore actions for one
 * source. Each method looks the id up in the store's current lists and dispatches a selection
 * action only when a match exists. Subtitle and audio-track choices go to remote actions while
 * FormatUtils.isConnectedOrDisconnecting reports true for the store's connection state, and to
 * local actions otherwise. Quality choices check the id against the literal "auto" and have no
 * remote branch.
 */
package app.playback.format;

import app.audio.quality.PreferredAudioQuality;
import app.audio2.AudioTrack2;
import app.cache.FormatUtils;
import app.drawable.CoroutineScopes;
import app.identity.SubtitleTrack;
import app.playback2.ConnectionState;
import app.quality.TrackFormatSource;

import audio.quality.AudioQuality;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import player.state.SourceAction;
import player.state.SourceStateStore;

import video.quality.VideoQuality;

public final class QualitySelectionHandler implements SourceTrackSelection {

    public final String sourceId;

    public final SourceStateStore store;

    public QualitySelectionHandler(String str, SourceStateStore sourceStateStore) {
        Intrinsics.checkNotNullParameter(str, "sourceId");
        Intrinsics.checkNotNullParameter(sourceStateStore, "store");
        this.sourceId = str;
        this.store = sourceStateStore;
    }

    @Override
    public final void selectSubtitleTrack(String str) {
        SubtitleTrack found = null;
        // Remote branch: the candidates come from the source state's bufferHolder value, which
        // must be an Iterable of SubtitleTrack or the casts throw.
        if (FormatUtils.isConnectedOrDisconnecting((ConnectionState) this.store.state().connectionState.getValue())) {
            for (Object next : (Iterable) this.store.getSourceState().bufferHolder.getValue()) {
                if (Intrinsics.areEqual(((SubtitleTrack) next).id, str)) {
                    found = (SubtitleTrack) next;
                    break;
                }
            }
            // When no track id equals str, a null str still dispatches the action with found null,
            // which clears the selection. A non-null str returns without dispatching; for example,
            // "en" with no "en" track changes nothing.
            if (str != null && found == null) {
                return;
            }
            this.store.dispatch(new SourceAction.SetRemoteSelectedSubtitleTrack(this.sourceId, found));
            return;
        }
        // Local branch: the candidates come from CoroutineScopes.subtitleTracks for the source
        // state, and the same null and no-match rules apply before SetSelectedSubtitleTrack is
        // dispatched.
        Iterator it = CoroutineScopes.subtitleTracks(this.store.getSourceState()).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((SubtitleTrack) next).id, str)) {
                found = (SubtitleTrack) next;
                break;
            }
        }
        if (str != null && found == null) {
            return;
        }
        this.store.dispatch(new SourceAction.SetSelectedSubtitleTrack(this.sourceId, found));
    }

    @Override
    public final void selectVideoQuality(String str) {
        VideoQuality videoQuality = null;
        // qualityId must be non-null; the check throws before any lookup.
        Intrinsics.checkNotNullParameter(str, "qualityId");
        // When tq.o_2.C(str, "auto") returns true, TrackFormatSource.DEFAULT_FORMAT is dispatched
        // without consulting the quality list.
        if (tq.o_2.C(str, "auto")) {
            videoQuality = TrackFormatSource.DEFAULT_FORMAT;
        } else {
            Iterable iterable = CoroutineScopes.videoQualities(this.store.getSourceState());
            // A null quality list skips the lookup, so the method ends without dispatching, just
            // as it does for an unknown id.
            if (iterable != null) {
                for (Object next : iterable) {
                    if (Intrinsics.areEqual(((VideoQuality) next).id, str)) {
                        videoQuality = (VideoQuality) next;
                        break;
                    }
                }
            }
        }
        if (videoQuality != null) {
            this.store.dispatch(new SourceAction.SetSelectedVideoQuality(this.sourceId, videoQuality));
        }
    }

    @Override
    public final void selectAudioTrack(String str) {
        AudioTrack2 found = null;
        Intrinsics.checkNotNullParameter(str, "trackId");
        // Unlike subtitles, the audio track cannot be cleared: the id is required, and a miss
        // returns without dispatching.
        if (FormatUtils.isConnectedOrDisconnecting((ConnectionState) this.store.state().connectionState.getValue())) {
            // Remote candidates come from bufferedHolder, a different holder from the bufferHolder
            // used by the subtitle branch.
            for (Object next : (Iterable) this.store.getSourceState().bufferedHolder.getValue()) {
                if (Intrinsics.areEqual(((AudioTrack2) next).id, str)) {
                    found = (AudioTrack2) next;
                    break;
                }
            }
            if (found == null) {
                return;
            }
            this.store.dispatch(new SourceAction.SetRemoteSelectedAudioTrack(this.sourceId, found));
            return;
        }
        // A local match dispatches SetPreferredAudioTrack rather than a selected-track action; a
        // null track list skips the lookup entirely.
        Iterable iterable = CoroutineScopes.audioTracks(this.store.getSourceState());
        if (iterable != null) {
            for (Object next : iterable) {
                if (Intrinsics.areEqual(((AudioTrack2) next).id, str)) {
                    found = (AudioTrack2) next;
                    break;
                }
            }
            if (found == null) {
                return;
            }
            this.store.dispatch(new SourceAction.SetPreferredAudioTrack(this.sourceId, found));
        }
    }

    @Override
    public final void selectAudioQuality(String str) {
        AudioQuality audioQuality = null;
        Intrinsics.checkNotNullParameter(str, "qualityId");
        // As with video, when tq.o_2.C(str, "auto") returns true,
        // PreferredAudioQuality.AUTO_QUALITY is used without any lookup.
        if (tq.o_2.C(str, "auto")) {
            audioQuality = PreferredAudioQuality.AUTO_QUALITY;
        } else {
            Iterable iterable = CoroutineScopes.audioQualities(this.store.getSourceState());
            if (iterable != null) {
                for (Object next : iterable) {
                    if (Intrinsics.areEqual(((AudioQuality) next).id, str)) {
                        audioQuality = (AudioQuality) next;
                        break;
                    }
                }
            }
        }
        // Only a match or the auto case dispatches SetPreferredAudioQuality; a miss or a null
        // quality list does nothing.
        if (audioQuality != null) {
            this.store.dispatch(new SourceAction.SetPreferredAudioQuality(this.sourceId, audioQuality));
        }
    }
}
