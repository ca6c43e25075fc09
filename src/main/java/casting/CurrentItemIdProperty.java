/*
 * Observable delegate for the current item id in CastPlaylistStateTracker. When the id changes and
 * the mapper has sources, it forwards the mapped source to the tracker's SourceListener.
 */
package casting;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class CurrentItemIdProperty extends ObservableProperty {
        public final CastPlaylistStateTracker this$0;

        public CurrentItemIdProperty(CastPlaylistStateTracker castPlaylistStateTracker) {
            // The initial value is null.
            super(null);
            this.this$0 = castPlaylistStateTracker;
        }

        @Override
        public final void afterChange(KProperty kProperty, Object oldValue, Object newValue) {
            Intrinsics.checkNotNullParameter(kProperty, "property");
            Integer newItemId = (Integer) newValue;
            Integer oldItemId = (Integer) oldValue;
            boolean hasSources = this.this$0.castSourcesMapper.hasSources();
            // For example, a change from 4 to 5 with sources calls onSourceChanged(getSource(5)),
            // and 5 to null calls getSource(-1). An unchanged id with sources only clears the
            // flag. Without sources the flag is set, whatever the ids are.
            if (!Intrinsics.areEqual(oldItemId, newItemId) && hasSources) {
                this.this$0.pendingMappingUpdate = false;
                SourceListener sourceListener = this.this$0.castSourcesManager;
                CastSourceMapper castSourceMapper = this.this$0.castSourcesMapper;
                int i = -1;
                if (newItemId != null) {
                    i = newItemId.intValue();
                }
                sourceListener.onSourceChanged(castSourceMapper.getSource(i));
            } else {
                this.this$0.pendingMappingUpdate = !hasSources;
            }
        }
    }
