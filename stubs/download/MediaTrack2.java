// Stand-in for the media engine's StreamKey (one stream of a manifest: period, group and stream
// index) under the readable name the project's files use. It decodes and renders nothing; it hands
// on to the engine's StreamKey stand-in.
package download;

import com.bitmovin.android.exoplayer2.offline.StreamKey;

public class MediaTrack2 extends StreamKey {
    public MediaTrack2(int periodIndex, int groupIndex, int streamIndex) {
        super(periodIndex, groupIndex, streamIndex);
    }
}
