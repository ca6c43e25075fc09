/*
 * Holds the state of one source: each holder is an observable for a piece of track, quality,
 * buffer or timing data, and the source id goes to the base StoreState. Read each holder by its
 * generic type and trailing comment rather than its name; for example, errorHolder holds
 * WindowInformation. The selector and merger functions in this package produce values of these
 * same types, each built from one SourceAction.
 */
package player.state;

import app.audio.quality.PreferredAudioQuality;
import app.quality.TrackFormatSource;
import app.source.LoadState;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import playback.buffer.BufferedRange;
import app.audio2.AudioTrack2;
import app.identity.SubtitleTrack;
import app.playback3.CombinedPeriodId;
import app.playback3.PeriodUid;
import app.selection.AudioSelection;
import app.time.WindowInformation;
import audio.quality.AudioQuality;
import video.quality.VideoQuality;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlayerStoreState extends StoreState<SourceAction> {


    public final ObservableState<LoadState> stateHolder; // loading state
    public final ObservableState<WindowInformation> errorHolder; // window information
    public final ObservableState<Double> playHolder; // remote duration
    public final ObservableState<PeriodUid> modeHolder; // active period id
    public final ObservableState<List<SubtitleTrack>> sourceHolder; // side-loaded subtitle tracks
    public final ObservableState<Map<CombinedPeriodId, List<VideoQuality>>> sourceListHolder; // available video qualities per period
    public final ObservableState<List<SubtitleTrack>> bufferHolder; // remote subtitle tracks
    public final ObservableState<Set<SubtitleTrack>> listHolder; // denylisted subtitle tracks
    public final ObservableState<Map<CombinedPeriodId, Map<AudioTrack2, List<AudioQuality>>>> periodHolder; // available audio per period
    public final ObservableState<Map<CombinedPeriodId, AudioSelection>> audioTrackHolder; // selected audio per period
    public final ObservableState<Map<CombinedPeriodId, List<SubtitleTrack>>> videoTrackHolder; // manifest subtitle tracks per period
    public final ObservableState<SubtitleTrack> subtitleHolder; // selected subtitle track
    public final ObservableState<AudioQuality> audioQualityHolder; // preferred audio quality
    public final ObservableState<List<AudioTrack2>> bufferedHolder; // remote audio tracks
    public final ObservableState<VideoQuality> durationHolder; // video download quality
    public final ObservableState<AudioTrack2> remoteTracksHolder; // remote selected audio track
    public final ObservableState<AudioTrack2> sideLoadedHolder; // preferred audio track
    public final ObservableState<AudioQuality> windowHolder; // audio download quality
    public final ObservableState<SubtitleTrack> manifestTracksHolder; // remote selected subtitle track
    public final ObservableState<BufferedRange> bufferedAudioHolder; // buffered audio range
    public final ObservableState<BufferedRange> bufferedVideoHolder; // buffered video range
    public final ObservableState<VideoQuality> formatHolder; // selected video quality

    public PlayerStoreState(String id) {
        // super(id) runs before the null check, so the base constructor receives the id first, and
        // a null id fails only afterwards.
        super(id);
        Intrinsics.checkNotNullParameter(id, "sourceId");
        // The load state starts Unloaded. The scalars that follow start null, so there is no
        // window information, remote duration or active period yet.
        this.stateHolder = new StateHolder(LoadState.Unloaded);
        this.errorHolder = new StateHolder(null);
        this.playHolder = new StateHolder(null);
        this.modeHolder = new StateHolder(null);
        // One EmptyList and one empty map instance back several holders. Both are immutable, so
        // updates must set new collections rather than change these.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.sourceHolder = new StateHolder(emptyList);
        java.util.Map emptyMap = MapsKt.emptyMap();
        this.sourceListHolder = new StateHolder(emptyMap);
        this.bufferHolder = new StateHolder(emptyList);
        this.listHolder = new StateHolder(EmptySet.INSTANCE);
        this.periodHolder = new StateHolder(emptyMap);
        this.audioTrackHolder = new StateHolder(emptyMap);
        this.videoTrackHolder = new StateHolder(emptyMap);
        this.subtitleHolder = new StateHolder(null);
        // The preferred audio quality defaults to AUTO_QUALITY rather than null, unlike both
        // download qualities.
        this.audioQualityHolder = new StateHolder(PreferredAudioQuality.AUTO_QUALITY);
        this.bufferedHolder = new StateHolder(emptyList);
        this.durationHolder = new StateHolder(null);
        this.remoteTracksHolder = new StateHolder(null);
        this.sideLoadedHolder = new StateHolder(null);
        this.windowHolder = new StateHolder(null);
        this.manifestTracksHolder = new StateHolder(null);
        // Buffered ranges start as a BufferedRange whose ends are both null, rather than as a null
        // value, so readers first see a real range object.
        this.bufferedAudioHolder = new StateHolder(new BufferedRange(null, null));
        this.bufferedVideoHolder = new StateHolder(new BufferedRange(null, null));
        // The selected video quality starts at TrackFormatSource.DEFAULT_FORMAT, while the video
        // download quality in durationHolder starts null.
        this.formatHolder = new StateHolder(TrackFormatSource.DEFAULT_FORMAT);
    }


}
