/*
 * Returns a new zero ForwardDuration buffer level for any media kind on every call; the held store
 * plays no part in the result.
 */
package playback.buffer;

import app.buffer.BufferDurationType;
import app.buffer.BufferLevel;
import app.buffer.BufferLevelProvider;
import app.media.model.MediaKind;
import kotlin.jvm.internal.Intrinsics;
import player.state.PlayerStore2;

public final class ZeroBufferPolicy implements BufferLevelProvider {
    public final PlayerStore2 store;

    public ZeroBufferPolicy(PlayerStore2 store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    @Override // app.buffer.BufferLevelProvider
    public final BufferLevel bufferLevelFor(MediaKind mediaType) {
        return new BufferLevel(0.0d, 0.0d, mediaType, BufferDurationType.ForwardDuration);
    }
}
