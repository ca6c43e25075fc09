/*
 * Watches media loads and keeps the store's audio and video download quality in step with the
 * format being loaded. Only `b0` acts; the other load callbacks are empty. It finds the matching
 * period, looks up the quality whose id equals the format's `a_5`, and on a change dispatches it
 * to the store and emits a `PlayerEvent` holding the old and new values. After `dispose`, `b0`
 * does nothing.
 */
package app.playback.format;

import ads.event.PlayerEvent;
import audio.quality.AudioQuality;
import app.event.TypedEventSource;
import app.lifecycle.Disposable;
import app.playback3.CombinedPeriodId;
import app.playback3.CombinedPeriodIdKt;
import app.playback3.PeriodUid;
import app.selection.AudioSelection;
import player.state.PlayerStoreState;
import player.state.SourceAction;
import player.state.SourceStateStore;
import video.quality.VideoQuality;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class MediaLoadTrackReporter implements Disposable, com.bitmovin.android.exoplayer2.source.j_2 {
    public final TypedEventSource eventEmitter;
    /**
     * Once `dispose` sets it, nothing clears it, so a disposed instance stays inert.
     */
    public boolean disposed;
    public final SourceStateStore store;
    public final String sourceId;

    public MediaLoadTrackReporter(String sourceId, SourceStateStore store, TypedEventSource eventEmitter) {
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public final void F0(int i, com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId, h2.n_2 mediaLoadData) {
    }

    @Override
    public final void Y(int i, com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId, h2.m_2 loadEventInfo, h2.n_2 mediaLoadData, IOException error, boolean z) {
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final void j0(int i, com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId, h2.m_2 loadEventInfo, h2.n_2 mediaLoadData) {
    }

    @Override
    public final void k0(int i, com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId, h2.m_2 loadEventInfo, h2.n_2 mediaLoadData) {
    }

    @Override
    public final void l0(int i, com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId, h2.m_2 loadEventInfo, h2.n_2 mediaLoadData) {
    }

    @Override
    public final void b0(int i, com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId, h2.n_2 mediaLoadData) {
        if (this.disposed) {
            return;
        }
        PeriodUid periodUid = null;
        // A null `mediaPeriodId` or uid leaves `periodUid` null, and that null is still passed to
        // `CombinedPeriodIdKt.matches` for each candidate.
        Object uid = mediaPeriodId == null ? null : mediaPeriodId.a;
        if (uid != null) {
            periodUid = PeriodUid.FACTORY.create(uid);
        }
        // `mediaLoadData.b` chooses the branch: type 1 updates audio quality, type 2 updates video
        // quality.
        int dataType = mediaLoadData.b;
        if (dataType == 1) {
            com.bitmovin.android.exoplayer2.n_2 format = mediaLoadData.c;
            // The current value is read before the search, so the final comparison and the emitted
            // event use the value from before this load.
            AudioQuality audioDownloadQuality = (AudioQuality) this.store.getSourceState().windowHolder.getValue();
            PlayerStoreState playerStoreState = this.store.getSourceState();
            Iterator it = ((Map) playerStoreState.periodHolder.getValue()).keySet().iterator();
            CombinedPeriodId id = null;
            while (it.hasNext()) {
                CombinedPeriodId candidate = (CombinedPeriodId) it.next();
                // The first matching period wins; map iteration order decides which one when
                // several match.
                if (CombinedPeriodIdKt.matches(candidate, periodUid)) {
                    id = candidate;
                    break;
                }
            }
            Map map;
            List trackQualities = null;
            // With no matching period, or no audio selection for it, `trackQualities` stays null
            // and the new quality becomes null, which replaces any set value; video falls back
            // instead.
            AudioSelection selection = id == null ? null : (AudioSelection) ((Map) playerStoreState.audioTrackHolder.getValue()).get(id);
            if (selection != null && (map = (Map) ((Map) playerStoreState.periodHolder.getValue()).get(id)) != null) {
                trackQualities = (List) map.get(selection.track);
            }
            AudioQuality newAudioDownloadQuality = null;
            if (trackQualities != null) {
                for (Object quality : trackQualities) {
                    if (Intrinsics.areEqual(((AudioQuality) quality).id, format != null ? format.a_5 : null)) {
                        newAudioDownloadQuality = (AudioQuality) quality;
                        break;
                    }
                }
            }
            // Equal old and new values end here, so a load that keeps the same quality dispatches
            // and emits nothing.
            if (Intrinsics.areEqual(audioDownloadQuality, newAudioDownloadQuality)) {
                return;
            }
            // The event carries the value read before dispatch as old and the looked-up quality as
            // new.
            this.store.dispatch(new SourceAction.SetAudioDownloadQuality(this.sourceId, newAudioDownloadQuality));
            this.eventEmitter.emit(new PlayerEvent.AudioDownloadQualityChanged(audioDownloadQuality, newAudioDownloadQuality));
            return;
        }
        // Data types other than 1 and 2 skip both branches and change nothing.
        if (dataType == 2) {
            com.bitmovin.android.exoplayer2.n_2 format2 = mediaLoadData.c;
            // Video reads its current value from `durationHolder` and its per-period qualities
            // from `sourceListHolder`.
            VideoQuality videoDownloadQuality = (VideoQuality) this.store.getSourceState().durationHolder.getValue();
            PlayerStoreState playerStoreState2 = this.store.getSourceState();
            Iterator it3 = ((Map) playerStoreState2.sourceListHolder.getValue()).keySet().iterator();
            CombinedPeriodId id2 = null;
            while (it3.hasNext()) {
                CombinedPeriodId candidate = (CombinedPeriodId) it3.next();
                if (CombinedPeriodIdKt.matches(candidate, periodUid)) {
                    id2 = candidate;
                    break;
                }
            }
            List qualities;
            if (id2 == null) {
                // Without a matching period, fall back to the first period's qualities
                zp.g_2 first = (zp.g_2) CollectionsKt.firstOrNull(aq.a0_2.i0((Map) playerStoreState2.sourceListHolder.getValue()));
                // If `sourceListHolder` is empty, `first` is null, so `qualities` stays null and
                // the new quality becomes null.
                qualities = first != null ? (List) first.c : null;
            } else {
                qualities = (List) ((Map) playerStoreState2.sourceListHolder.getValue()).get(id2);
            }
            VideoQuality newVideoDownloadQuality = null;
            if (qualities != null) {
                for (Object quality : qualities) {
                    if (Intrinsics.areEqual(((VideoQuality) quality).id, format2 != null ? format2.a_5 : null)) {
                        newVideoDownloadQuality = (VideoQuality) quality;
                        break;
                    }
                }
            }
            if (Intrinsics.areEqual(videoDownloadQuality, newVideoDownloadQuality)) {
                return;
            }
            this.store.dispatch(new SourceAction.SetVideoDownloadQuality(this.sourceId, newVideoDownloadQuality));
            this.eventEmitter.emit(new PlayerEvent.VideoDownloadQualityChanged(videoDownloadQuality, newVideoDownloadQuality));
        }
    }
}
