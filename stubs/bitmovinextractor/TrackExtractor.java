// Stand-in for the media engine's extractor (reads the samples of one container format) under the
// name this package gives it: only its type is named. It decodes nothing.
package bitmovinextractor;

public interface TrackExtractor {
}
