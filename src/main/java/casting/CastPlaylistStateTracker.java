/*
 * Tracks the remote queue's current item id and tells a SourceListener which local source that id
 * maps to. bind reads the id from the client's media status into an observable property. That
 * property's afterChange, in CurrentItemIdProperty, reports changes when the CastSourceMapper has
 * sources, and otherwise flags pendingMappingUpdate. The callback registered with whenReady,
 * MappingChangedCallback, delivers the flagged change once mappings exist. reset clears the flag
 * and the id.
 */
package casting;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class CastPlaylistStateTracker implements CastSessionBinder {
    /**
     * Property reference passed to the delegate's getValue and setValue for currentItemId.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(CastPlaylistStateTracker.class, "currentItemId", "getCurrentItemId()Ljava/lang/Integer;", 0)};

    public final CastSourceMapper castSourcesMapper;
    public final SourceListener castSourcesManager;
    public final CurrentItemIdProperty currentItemId;
    // set when the item id changed before the source mapping was available
    public boolean pendingMappingUpdate;

    public CastPlaylistStateTracker(CastSourceMapper castSourcesMapper, SourceListener castSourcesManager) {
        Intrinsics.checkNotNullParameter(castSourcesMapper, "castSourcesMapper");
        Intrinsics.checkNotNullParameter(castSourcesManager, "castSourcesManager");
        this.castSourcesMapper = castSourcesMapper;
        this.castSourcesManager = castSourcesManager;
        this.currentItemId = new CurrentItemIdProperty(this);
        // Registered once, at construction; see MappingChangedCallback.
        castSourcesMapper.whenReady(new MappingChangedCallback(this));
    }

    @Override
    public void bind(RemoteMediaClient remoteMediaClient) {
        MediaStatus mediaStatus;
        CurrentItemIdProperty currentItemIdProperty = this.currentItemId;
        KProperty<Object> kProperty = $$delegatedProperties[0];
        // A null client or a null media status yields a null id.
        Integer itemId = (remoteMediaClient == null || (mediaStatus = remoteMediaClient.getMediaStatus()) == null) ? null : mediaStatus.getCurrentItemId();
        currentItemIdProperty.setValue(this, kProperty, itemId);
    }

    @Override
    public void reset() {
        // The flag is cleared before the id is set, because setting the id runs afterChange, which
        // sets the flag again when the mapper has no sources.
        this.pendingMappingUpdate = false;
        CurrentItemIdProperty currentItemIdProperty = this.currentItemId;
        currentItemIdProperty.setValue(this, $$delegatedProperties[0], null);
    }
}
