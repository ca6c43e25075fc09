/*
 * Single stateless instance whose get returns the current primary flag from ClientFlags.
 */
package app.measurement;

import internal.ClientFlags;

public final class ConfigSupplierB implements Bindable {

    public static final ConfigSupplierB INSTANCE = new ConfigSupplierB();

    @Override
    public final Object get() {
        FlagScope scope = Build2.scope;
        return ClientFlags.holder.current().primaryFlag();
    }
}
