// Stand-in for the second media engine copy's extractor (reads the samples of one container
// format) under the name the merged classes use: only its type is named. It decodes nothing; it
// extends the engine stand-in's extractor type (bitmovinextractor.TrackExtractor).
package googleextractor;

public interface StreamExtractor extends bitmovinextractor.TrackExtractor {
}
