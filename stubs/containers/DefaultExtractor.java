// Stand-in for one of the media engine's container extractors, made without settings, under the
// name this package gives it. It decodes nothing.
package containers;

import bitmovinextractor.TrackExtractor;

public class DefaultExtractor implements TrackExtractor {
    public DefaultExtractor() {
    }
}
