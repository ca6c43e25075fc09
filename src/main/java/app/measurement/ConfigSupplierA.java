/*
 * Stateless singletons that tie callback interfaces to the primary side of shared flags and
 * values. get reads the current primary flag, apply reads a ValueSource's primary value, and
 * accept fires a ListenerHandle. AppHelpers does the same for the secondary side.
 */
package app.measurement;

import internal.SharedFlags;

import misc.Callback;
import misc.HandledTarget;
import misc.HandlerContext;
import misc.IndexedConverter;
import misc.ListenerHandle;
import misc.ObjectHandler;
import app.misc.Policy;
import misc.ValueSource;

public final class ConfigSupplierA implements Bindable, ObjectHandler, Callback, Policy {

    public static final ConfigSupplierA DEFAULT_INSTANCE = new ConfigSupplierA();
    public static final ConfigSupplierA SECONDARY_INSTANCE = new ConfigSupplierA();
    public static final ConfigSupplierA TERTIARY_INSTANCE = new ConfigSupplierA();
    public static final ConfigSupplierA QUATERNARY_INSTANCE = new ConfigSupplierA();
    public static final IndexedConverter ONE_BASED_MAPPER = new IndexedConverter(1);
    public static final ConfigSupplierA FIFTH_INSTANCE = new ConfigSupplierA();
    public static final ConfigSupplierA SIXTH_INSTANCE = new ConfigSupplierA();

    @Override
    public Object get() {
        FlagScope scope = Build2.scope;
        return SharedFlags.holder.current().primaryFlag();
    }

    @Override
    public void accept(Object obj) {
        ((ListenerHandle) obj).fire();
    }

    /**
     * Returns 2 for even x and 1 for odd x. Java's % keeps the sign, so -3 % 2 is -1 and still
     * gives 1.
     */
    public static int parityCode(int x) {
        return x % 2 == 0 ? 2 : 1;
    }

    @Override
    public void handle(Object obj, HandlerContext context) {
        HandledTarget target = (HandledTarget) obj;
    }

    @Override
    public Object apply(ValueSource valueSource) {
        return valueSource.primaryValue();
    }
}
