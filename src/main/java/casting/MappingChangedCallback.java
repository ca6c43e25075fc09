/*
 * Callback that the tracker registers with the mapper's whenReady. It delivers a source change
 * that was held back because the mapper had no sources yet.
 */
package casting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class MappingChangedCallback extends FunctionReference implements Function0 {
        public MappingChangedCallback(Object obj) {
            super(0, obj, CastPlaylistStateTracker.class, "onMappingChanged", "onMappingChanged()V", 0);
        }

        @Override
        public final Object invoke() {
            CastPlaylistStateTracker castPlaylistStateTracker = (CastPlaylistStateTracker) this.receiver;
            // Acts only when sources now exist and an update is pending. Clearing the flag first
            // means repeat calls do nothing until afterChange sets it again, and a null item id
            // maps to -1.
            if (castPlaylistStateTracker.castSourcesMapper.hasSources() && castPlaylistStateTracker.pendingMappingUpdate) {
                castPlaylistStateTracker.pendingMappingUpdate = false;
                SourceListener sourceListener = castPlaylistStateTracker.castSourcesManager;
                CastSourceMapper castSourceMapper = castPlaylistStateTracker.castSourcesMapper;
                Integer num = (Integer) castPlaylistStateTracker.currentItemId.getValue(castPlaylistStateTracker, CastPlaylistStateTracker.$$delegatedProperties[0]);
                sourceListener.onSourceChanged(castSourceMapper.getSource(num != null ? num.intValue() : -1));
            }
            return Unit.INSTANCE;
        }
    }
