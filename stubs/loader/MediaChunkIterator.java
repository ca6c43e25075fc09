// Stand-in for the media engine's MediaChunkIterator (walks the upcoming chunks of a track),
// under the name this package gives it. It decodes and renders nothing.
package loader;

public interface MediaChunkIterator {
    boolean isEnded();

    boolean next();
}
