// Stand-in for the media engine's ChunkExtractor (reads a chunk's container and hands its samples
// to track outputs), under the name the DASH download helpers give it. It decodes and renders
// nothing; AvailableAudioProcessor, the name the chunks give it, extends it.
package loader;

public interface MediaChunkExtractor {
}
