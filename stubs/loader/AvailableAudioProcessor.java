// Stand-in for the media engine's ChunkExtractor (reads a chunk's container and hands its
// samples to track outputs), under the name this package gives it. It decodes and renders
// nothing; implementers read the chunk. Target is the engine's TrackOutputProvider: it gives the
// output of a track. It extends MediaChunkExtractor, the same extractor under another name.
package loader;

public interface AvailableAudioProcessor extends MediaChunkExtractor {
    /** Gives the output that takes a track's samples. */
    interface Target {
        extractor.TrackOutput track(int id, int type);
    }
}
