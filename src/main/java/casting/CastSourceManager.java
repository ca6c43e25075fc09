/*
 * Keeps a mapping from each local playable source to the item id of the matching entry in the
 * remote cast media queue. It registers itself as a queue callback. The mapping is rebuilt from
 * scratch on every queue change, and the CastStarted and CastStopped handlers re-register or
 * unregister it on the queue. The mapping lives in an observable property, so every write runs the
 * listener set by whenReady. Sources are paired with queue ids by position, and only when both
 * lists have the same length.
 */
package casting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ads.event.EventEmitter;
import ads.event.PlaybackEvent;
import com.google.android.gms.cast.framework.CastContext;
import kotlin.collections.MapsKt;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.Pair;
import kotlin.Unit;
import app.event.LocalEventSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference;
import jvm.Reflection;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.player2.Playable;
import app.player2.SourceLookup;
import reflect.Property;
import com.google.android.gms.cast.framework.media.MediaQueue;
import app.source.Source;
import kotlin.collections.CollectionsKt;

public final class CastSourceManager extends MediaQueue.Callback implements CastSourceMapper {
    /**
     * A one-entry property reference array that is passed as the property argument to the
     * observable's getValue and setValue.
     */
    public static final kotlin.reflect.KProperty<Object>[] properties;

    public final CastContext castContext;

    public final LocalEventSource eventEmitter;

    public final SourceLookup sourceProvider;

    public final SourceCastIdObservable castIdMappingObservable;

    /**
     * The only listener slot: whenReady overwrites it, and it stays null until set, in which case
     * mapping changes notify no one.
     */
    public Function0<Unit> onSourcesChanged;

    static {
        kotlin.reflect.KProperty[] propertyArray = new kotlin.reflect.KProperty[1];
        MutablePropertyReference reference = new kotlin.jvm.internal.MutablePropertyReference1Impl(CastSourceManager.class, "sourceCastIdMapping", "getSourceCastIdMapping()Ljava/util/Map;", 0);
        // Throws if the reflection factory is null before the property reference is stored.
        Objects.requireNonNull(Reflection.factory);
        propertyArray[0] = reference;
        properties = propertyArray;
    }

    public CastSourceManager(CastContext castContext, LocalEventSource localEventSource, SourceLookup sourceLookup) {
        Intrinsics.checkNotNullParameter(castContext, "castContext");
        Intrinsics.checkNotNullParameter(localEventSource, "eventEmitter");
        Intrinsics.checkNotNullParameter(sourceLookup, "sourceProvider");
        this.castContext = castContext;
        this.eventEmitter = localEventSource;
        this.sourceProvider = sourceLookup;
        // The observable must exist before updateSourceMapping runs at the end of the constructor,
        // because that method writes through it.
        this.castIdMappingObservable = new SourceCastIdObservable(this);
        // The handler objects are bound to this manager, so started and stopped events reach
        // onCastStarted and the queue unregistering.
        localEventSource.subscribe(Reflection.classOf(PlaybackEvent.CastStarted.class), new CastStartedHandler(this));
        localEventSource.subscribe(Reflection.classOf(PlaybackEvent.CastStopped.class), new CastStoppedHandler(this));
        // Builds an initial mapping if a queue already exists; with no queue the mapping stays
        // empty.
        updateSourceMapping();
    }

    /**
     * Called when casting starts.
     */
    public static final void onCastStarted(CastSourceManager castSourceManager) {
        // Clearing first means that when no queue is available, the mapping stays empty rather
        // than stale.
        castSourceManager.setSourceCastIdMapping(MapsKt.emptyMap());
        MediaQueue mediaQueue = CoroutineLauncher.getMediaQueue(castSourceManager.castContext);
        if (mediaQueue != null) {
            // Unregistering before registering keeps the callback from being registered twice on
            // the same queue.
            mediaQueue.unregisterCallback(castSourceManager);
            // Throws IllegalStateException when not on the main thread; this happens after
            // unregistering but before registering again.
            Preconditions.checkMainThread("Must be called from the main thread.");
            mediaQueue.registerCallback(castSourceManager);
            castSourceManager.updateSourceMapping();
        }
    }

    public final Map<Playable, Integer> getSourceCastIdMapping2() {
        // Reads the current map through the delegated property; it starts as an empty map.
        return (Map) this.castIdMappingObservable.getValue(this, properties[0]);
    }

    public final void setSourceCastIdMapping(Map<Playable, Integer> map) {
        // Every call runs afterChange and therefore the whenReady listener, even when the new map
        // equals the old one.
        this.castIdMappingObservable.setValue(this, properties[0], map);
    }

    public final void updateSourceMapping() {
        MediaQueue mediaQueue = CoroutineLauncher.getMediaQueue(this.castContext);
        // With no queue the mapping is left as it was, not cleared.
        if (mediaQueue == null) {
            return;
        }
        List<Playable> allSources = this.sourceProvider.getAllSources();
        Preconditions.checkMainThread("Must be called from the main thread.");
        // getItemIds is read only after the main-thread check, so this method must run on the main
        // thread whenever a queue exists.
        int[] itemIds = mediaQueue.getItemIds();
        int length = itemIds.length;
        Integer[] numArr = new Integer[length];
        int i = 0;
        // Boxes the primitive ids so they can be paired with sources.
        for (int i2 = 0; i2 < itemIds.length; i2++) {
            numArr[i2] = itemIds[i2];
        }
        // The mapping is only valid while the remote queue mirrors the local sources.
        if (length != allSources.size()) {
            // For example, three local sources and a queue of two items give an empty mapping,
            // which makes hasSources false.
            setSourceCastIdMapping(MapsKt.emptyMap());
            return;
        }
        // The capacity is the smaller of the two sizes; after the length check both sizes are
        // equal.
        ArrayList arrayList = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(allSources, 10), length));
        // Pairs by position: sources [A, B] with item ids [7, 9] give {A=7, B=9}.
        for (Playable next : allSources) {
            if (i >= length) {
                break;
            }
            Integer num = numArr[i];
            arrayList.add(new Pair(next, num));
            i++;
        }
        // If the same source appears twice in the list, toMap keeps its later id and the map ends
        // up smaller than the source list.
        setSourceCastIdMapping(MapsKt.toMap(arrayList));
    }

    @Override
    public boolean hasSources() {
        // True only when the mapping is non-empty and covers as many entries as the source list
        // currently has. For example, a mapping of 3 entries with 4 local sources gives false
        // until the mapping is rebuilt.
        return !getSourceCastIdMapping2().isEmpty() && getSourceCastIdMapping2().size() == this.sourceProvider.getAllSources().size();
    }

    @Override
    public void destroy() {
        EventEmitter emitter = this.eventEmitter;
        emitter.unsubscribe(new CastStartedListener(this));
        emitter.unsubscribe(new CastStoppedListener(this));
        MediaQueue mediaQueue = CoroutineLauncher.getMediaQueue(this.castContext);
        if (mediaQueue != null) {
            // Without a queue there is nothing to unregister.
            mediaQueue.unregisterCallback(this);
        }
        // Clearing the mapping here also runs the whenReady listener one last time.
        setSourceCastIdMapping(MapsKt.emptyMap());
    }

    @Override
    public Playable getSource(int castId) {
        // A linear scan over the values that returns the first source whose item id equals castId,
        // or null when none matches.
        for (Map.Entry<Playable, Integer> entry : getSourceCastIdMapping2().entrySet()) {
            if (entry.getValue().intValue() == castId) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public void whenReady(Function0<Unit> listener) {
        this.onSourcesChanged = listener;
    }

    @Override
    public void itemsReloaded() {
        // All four queue callbacks ignore their arguments and rebuild the whole mapping.
        updateSourceMapping();
    }

    @Override
    public void itemsUpdatedAtIndexes(int[] ids) {
        updateSourceMapping();
    }

    @Override
    public void itemsRemovedAtIndexes(int[] ids) {
        updateSourceMapping();
    }

    @Override
    public void mediaQueueChanged() {
        updateSourceMapping();
    }

    @Override
    public Integer indexOf(Source source) {
        // Returns the queue item id mapped to this source, or null when the source is not in the
        // mapping.
        return getSourceCastIdMapping2().get(source);
    }
}
