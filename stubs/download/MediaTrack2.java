// Stand-in for the media engine's StreamKey (one stream of a manifest: period, group and stream
// index) under the readable name the project's files use. It decodes and renders nothing; it hands
// on to the engine's short-named stream key f2.u_2.
package download;

public class MediaTrack2 extends f2.u_2 {
    public MediaTrack2(int periodIndex, int groupIndex, int streamIndex) {
        super(periodIndex, groupIndex, streamIndex);
    }
}
