package player.state;

import app.audio.quality.PreferredAudioQuality;
import app.quality.TrackFormatSource;
import app.source.LoadState;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import app.misc.Intrinsics;
import playback.buffer.BufferedRange;

/**
 * Per-source state. Every holder starts at an empty or neutral value, so a fresh source reads as
 * unloaded with no tracks.
 */
public final class PlayerStoreState extends StoreState<SourceAction> {


    public final ObservableState stateHolder; // loading state
    public final ObservableState errorHolder; // window information
    public final ObservableState playHolder; // remote duration
    public final ObservableState modeHolder; // active period id
    public final ObservableState sourceHolder; // side-loaded subtitle tracks
    public final ObservableState sourceListHolder; // available video qualities per period
    public final ObservableState bufferHolder; // remote subtitle tracks
    public final ObservableState listHolder; // denylisted subtitle tracks
    public final ObservableState periodHolder; // available audio per period
    public final ObservableState audioTrackHolder; // selected audio per period
    public final ObservableState videoTrackHolder; // manifest subtitle tracks per period
    public final ObservableState subtitleHolder; // selected subtitle track
    public final ObservableState audioQualityHolder; // preferred audio quality
    public final ObservableState bufferedHolder; // remote audio tracks
    public final ObservableState durationHolder; // video download quality
    public final ObservableState remoteTracksHolder; // remote selected audio track
    public final ObservableState sideLoadedHolder; // preferred audio track
    public final ObservableState windowHolder; // audio download quality
    public final ObservableState manifestTracksHolder; // remote selected subtitle track
    public final ObservableState bufferedAudioHolder; // buffered audio range
    public final ObservableState bufferedVideoHolder; // buffered video range
    public final ObservableState formatHolder; // selected video quality

    public PlayerStoreState(String id) {
        super(id);
        Intrinsics.f(id, "sourceId");
        this.stateHolder = new StateHolder(LoadState.Unloaded);
        // These holders, and the later ones seeded with null, start empty; readers must handle
        // null until a value is set.
        this.errorHolder = new StateHolder(null);
        this.playHolder = new StateHolder(null);
        this.modeHolder = new StateHolder(null);
        // The same EmptyList and EmptyMap singletons seed several holders at once.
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
        this.audioQualityHolder = new StateHolder(PreferredAudioQuality.AUTO_QUALITY);
        this.bufferedHolder = new StateHolder(emptyList);
        this.durationHolder = new StateHolder(null);
        this.remoteTracksHolder = new StateHolder(null);
        this.sideLoadedHolder = new StateHolder(null);
        this.windowHolder = new StateHolder(null);
        this.manifestTracksHolder = new StateHolder(null);
        // Buffered ranges start as a BufferedRange with both ends null rather than as null, so
        // readers get an object but no bounds.
        this.bufferedAudioHolder = new StateHolder(new BufferedRange(null, null));
        this.bufferedVideoHolder = new StateHolder(new BufferedRange(null, null));
        this.formatHolder = new StateHolder(TrackFormatSource.DEFAULT_FORMAT);
    }


}
