/*
 * Answers each buffer-level query by asking the SourceLookup for its active source at call time,
 * so results follow whichever source is active when asked.
 */
package playback.buffer;

import app.buffer.BufferLevel;
import app.buffer.BufferLevelProvider;
import app.media.model.MediaKind;
import kotlin.jvm.internal.Intrinsics;
import app.player2.SourceLookup;

public final class SourceDelegatingBufferPolicy implements BufferLevelProvider, SeekResolver {
    public final SourceLookup sourceProvider;
    public final BufferLevelProvider limitedBufferApi;

    public SourceDelegatingBufferPolicy(SourceLookup sourceProvider, BufferLevelProvider limitedBufferApi) {
        // Both dependencies are null-checked at construction, so a missing one fails here rather
        // than on the first query.
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(limitedBufferApi, "limitedBufferApi");
        this.sourceProvider = sourceProvider;
        this.limitedBufferApi = limitedBufferApi;
    }

    @Override // app.buffer.BufferLevelProvider
    public final BufferLevel bufferLevelFor(MediaKind mediaType) {
        // A null active source makes this call throw NullPointerException.
        return this.sourceProvider.getActiveSource().createRenderer(mediaType);
    }
}
