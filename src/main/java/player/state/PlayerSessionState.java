/*
 * Holds per-session player state. The clock, session id and media source holders are injected,
 * while play state, seek mode, video quality and playback time holders are created here.
 * PlayerActions reads playState and playbackTime from this object around its dispatches, and
 * collectSourceIds reads the session flow.
 */
package player.state;

import app.playback.PlaybackState;
import app.playback.SeekAction;
import java.util.List;
import video.quality.VideoQuality;

public final class PlayerSessionState extends StoreState<SourceAction2> {

    public final ObservableState<List<String>> clock;
    public final ObservableState<String> session;
    public final ObservableState<PlaybackState> playState;
    public final ObservableState<SeekAction> playbackMode;
    public final ObservableState mediaSource;
    public final ObservableState<VideoQuality> playbackVideoQuality;
    public final ObservableState<Double> playbackTime;
    public PlayerSessionState(ObservableState clock, ObservableState sessionIdHolder, ObservableState mediaSource) {
        super();
        this.clock = clock;
        this.session = sessionIdHolder;
        // Starts in Initial with no seek; the video quality starts null.
        this.playState = new StateHolder(PlaybackState.Initial);
        this.playbackMode = new StateHolder(SeekAction.NoSeek.INSTANCE);
        this.mediaSource = mediaSource;
        this.playbackVideoQuality = new StateHolder(null);
        // playbackTime must stay a Number, because pause and play unbox it for their events and a
        // null would throw.
        this.playbackTime = new StateHolder(0.0);
    }


}
