// Stand-in for one of the media engine's container extractors, made with a set of flags, under the
// name this package gives it. It decodes nothing; it keeps the flags it was made with.
package containers;

import bitmovinextractor.TrackExtractor;

public class FlaggedExtractor implements TrackExtractor {
    public final int flags;

    public FlaggedExtractor(int flags) {
        this.flags = flags;
    }
}
