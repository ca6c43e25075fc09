// Stand-in for the second media engine copy's player-released event under an invented name;
// extends the first copy's stand-in (analytics.RemoteEventRecord), which tells each listener.
package playback;

public class RemoteSelectedAudioTrackProcessor extends analytics.RemoteEventRecord {
    public RemoteSelectedAudioTrackProcessor(PlaybackListener.EventTime eventTime) {
        super(eventTime);
    }
}
