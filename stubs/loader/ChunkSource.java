// Stand-in for the media engine's ChunkSource (provides the chunks a chunk sample stream loads),
// under the name this package gives it. It decodes and renders nothing.
package loader;

import java.io.IOException;

public interface ChunkSource {
    /** Throws an error that stops the source from providing chunks, if any. */
    void maybeThrowError() throws IOException;

    void release();
}
