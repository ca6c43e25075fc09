package player.state;

import app.audio.quality.PreferredAudioQuality;
import app.quality.TrackFormatSource;
import app.source.LoadState;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.collections.EmptySet;
import app.misc.Intrinsics;
import playback.buffer.BufferedRange;

/**
 * Per-source state. Every holder starts at an empty or neutral value, so a fresh source reads as
 * unloaded with no tracks.
 */
public final class PlayerStoreState extends StoreState<SourceAction> {


    public final ObservableState stateHolder;
    public final ObservableState errorHolder;
    public final ObservableState playHolder;
    public final ObservableState modeHolder;
    public final ObservableState sourceHolder;
    public final ObservableState sourceListHolder;
    public final ObservableState bufferHolder;
    public final ObservableState listHolder;
    public final ObservableState periodHolder;
    public final ObservableState audioTrackHolder;
    public final ObservableState videoTrackHolder;
    public final ObservableState subtitleHolder;
    public final ObservableState audioQualityHolder;
    public final ObservableState bufferedHolder;
    public final ObservableState durationHolder;
    public final ObservableState remoteTracksHolder;
    public final ObservableState sideLoadedHolder;
    public final ObservableState windowHolder;
    public final ObservableState manifestTracksHolder;
    public final ObservableState bufferedAudioHolder;
    public final ObservableState bufferedVideoHolder;
    public final ObservableState formatHolder;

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
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        this.sourceListHolder = new StateHolder(emptyMap);
        this.bufferHolder = new StateHolder(emptyList);
        this.listHolder = new StateHolder(EmptySet.INSTANCE);
        this.periodHolder = new StateHolder(emptyMap);
        this.audioTrackHolder = new StateHolder(emptyList);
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
