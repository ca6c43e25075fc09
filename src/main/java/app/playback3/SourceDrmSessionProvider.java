/*
 * Supplies a media source's DRM session manager and can reuse one from the source listed directly
 * before it. When useDrmSessionForClearSources is on and the source has no DRM config, it finds
 * that predecessor in the playback session store and asks the predecessor's provider. If a manager
 * comes back, an Info event is emitted and that manager is reused. Otherwise a new manager is
 * created for this source.
 */
package app.playback3;

import java.util.ArrayList;
import java.util.Iterator;

import ads.event.PlayerEvent;
import app.drm2.DrmSessionManagerFactory;
import app.event.TypedEventSource;
import app.player2.Playable;
import app.player2.SourceLookup;
import kotlin.jvm.internal.Intrinsics;
import player.config.PlayerConfig;
import player.state.ReadableStore;
import kotlin.collections.EmptyList;

/**
 * DRM session provider that tries to take over DRM sessions that are currently used in media.
 * If none are found uses its own session.
 */
public final class SourceDrmSessionProvider implements DrmSessionProvider {

    public final String sourceId;

    public final PlayerConfig playerConfig;

    public final ReadableStore playbackSessionStore;

    public final SourceLookup sourceProvider;

    public final DrmSessionManagerFactory drmSessionManagerProvider;

    public final TypedEventSource eventEmitter;

    public SourceDrmSessionProvider(String sourceId, PlayerConfig playerConfig, ReadableStore playbackSessionStore, SourceLookup sourceProvider, DrmSessionManagerFactory drmSessionManagerProvider, TypedEventSource eventEmitter) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(playbackSessionStore, "playbackSessionStore");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(drmSessionManagerProvider, "drmSessionManagerProvider");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");

        this.sourceId = sourceId;
        this.playerConfig = playerConfig;
        this.playbackSessionStore = playbackSessionStore;
        this.sourceProvider = sourceProvider;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.eventEmitter = eventEmitter;
    }

    /**
     * The media item is ignored; the result depends only on sourceId and the current store state.
     */
    @Override
    public final com.bitmovin.android.exoplayer2.drm.d_2 a(com.bitmovin.android.exoplayer2.q_2 mediaItem) {
        return findDrmSession();
    }

    @Override
    public final com.bitmovin.android.exoplayer2.drm.d_2 findDrmSession() {
        final Playable item = sourceProvider.getSourceByIdOrThrow(this.sourceId);

        // Kept as a lazy function, so the store is read only when taking over a session is
        // allowed.
        kq.a_2<com.bitmovin.android.exoplayer2.drm.d_2> findExistingDrmSession = new kq.a_2<com.bitmovin.android.exoplayer2.drm.d_2>() {
            @Override
            public com.bitmovin.android.exoplayer2.drm.d_2 invoke() {
                // Pairs each entry with the one after it, keeping the earlier entry only when the
                // later one equals sourceId, and null otherwise. Example: entries [A, B, C] with
                // sourceId C give [null, B]. An empty or single-entry list gives no candidates.
                final Iterable itemsBesideCurrent = (Iterable) playbackSessionStore.getPlaybackState().clock.getValue();
                Iterator it = itemsBesideCurrent.iterator();
                final Iterable itemsIds;
                if (!it.hasNext()) {
                    itemsIds = EmptyList.INSTANCE;
                } else {
                    ArrayList arrayList = new ArrayList<>();
                    Object obj = it.next();
                    while (it.hasNext()) {
                        Object next = it.next();
                        arrayList.add(!Intrinsics.areEqual(next, sourceId) ? null : obj);
                        obj = next;
                    }
                    itemsIds = arrayList;
                }

                // Find the first source id that directly precedes sourceId
                String otherDrmSessionSourceId = null;
                // Takes the first non-null entry, which is the predecessor of the first occurrence
                // of sourceId.
                for (Object id : itemsIds) {
                    if (id != null) {
                        otherDrmSessionSourceId = (String) id;
                        break;
                    }
                }

                if (otherDrmSessionSourceId != null) {
                    Playable profile = sourceProvider.getSourceByIdOrThrow(otherDrmSessionSourceId);
                    // If the predecessor's provider is also a SourceDrmSessionProvider, its
                    // findDrmSession can walk further back in the same way.
                    DrmSessionProvider drmProvider = profile.getTimeline();

                    if (drmProvider != null) {
                        return drmProvider.findDrmSession();
                    }
                }

                return null;
            }
        };

        // A source with its own drmConfig never takes over a session; it always gets a newly
        // created manager.
        boolean takeOverDrm = playerConfig.tweaksConfig.useDrmSessionForClearSources && item.getConfig().drmConfig == null;
        com.bitmovin.android.exoplayer2.drm.d_2 existing = takeOverDrm ? findExistingDrmSession.invoke() : null;

        if (existing != null) {
            // Inform caller of DRM handover
            eventEmitter.emit(new PlayerEvent.Info());
        }

        return existing == null ? drmSessionManagerProvider.createDrmSessionManager(item) : existing;
    }
}
