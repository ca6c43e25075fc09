// Stand-in for the media engine's StreamKey under another readable name the project's files use.
// It decodes and renders nothing; it hands on to media.MediaTrack2.
package track;

public class MediaTrack2 extends media.MediaTrack2 {
    public MediaTrack2(int start, int groupIndex, int trackIndex) {
        super(start, groupIndex, trackIndex);
    }
}
