/*
 * Reports buffer levels from one of two places, chosen on each call by the store's connection
 * state.
 */
package playback.buffer;

import app.buffer.BufferDurationType;
import app.buffer.BufferLevel;
import app.media.model.MediaKind;
import app.cache.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import app.playback2.ConnectionState;
import player.state.SourceStateStore;

public final class StoreBufferLevelProvider implements SeekResolver {
    public final SourceStateStore store;
    public final LocalBufferLevelProvider localBufferLevelProvider;

    public StoreBufferLevelProvider(SourceStateStore store, LocalBufferLevelProvider localBufferLevelProvider) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(localBufferLevelProvider, "localBufferLevelProvider");
        this.store = store;
        this.localBufferLevelProvider = localBufferLevelProvider;
    }

    @Override // playback.buffer.SeekResolver
    public final BufferLevel bufferLevelFor(MediaKind mediaType) {
        // The state is read fresh on every call. When FormatUtils reports connected or connecting,
        // a level of -1.0 for both values is returned and the local provider is not asked.
        if (FormatUtils.isConnectedOrConnecting((ConnectionState) this.store.state().connectionState.getValue())) {
            return new BufferLevel(-1.0d, -1.0d, mediaType, BufferDurationType.ForwardDuration);
        }
        // Otherwise the local provider's level for the same media kind is returned unchanged.
        return this.localBufferLevelProvider.getBufferLevel(mediaType);
    }
}
