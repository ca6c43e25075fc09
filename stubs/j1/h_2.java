// Stand-in for the media engine's default extractors factory. It decodes and renders nothing; it
// names the container formats the engine's default extractors read.
package j1;

public class h_2 implements o_2 {
    private static final String[] FORMATS = {"mp4", "fmp4", "webm", "mkv", "mp3", "aac", "ts", "ogg", "flac", "wav", "flv"};

    public h_2() {
    }

    /**
     * Only returns format names, each time a fresh copy; ExoPlayer's real default factory builds
     * new extractor instances for a source to try.
     */
    @Override
    public String[] a() {
        return FORMATS.clone();
    }
}
