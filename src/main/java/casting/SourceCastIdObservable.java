/*
 * A Kotlin observable property that holds the source-to-cast-id map. It starts as an empty map and
 * calls the manager's whenReady listener after every assignment.
 */
package casting;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import reflect.Property;

public final class SourceCastIdObservable extends ObservableProperty {

    /**
     * Used only to read the current listener each time a change happens.
     */
    public final CastSourceManager sourceManager;

    public SourceCastIdObservable(CastSourceManager castSourceManager) {
        super(MapsKt.emptyMap());

        this.sourceManager = castSourceManager;
    }

    // Notifies the registered listener whenever the mapping is replaced.
    @Override
    public final void afterChange(kotlin.reflect.KProperty property, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The old and new maps are cast but not used, so the listener receives no details about
        // what changed.
        Map castIdMapping = (Map) obj2;
        Map map = (Map) obj;
        // The listener is read at change time, so one registered later still receives later
        // changes.
        Function0<Unit> function0 = this.sourceManager.onSourcesChanged;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
