/*
 * Single stateless instance whose get loads ProviderFlagValues from the ProviderFlags supplier and
 * returns its provider flag.
 */
package app.measurement;

import internal.ProviderFlagValues;
import internal.ProviderFlags;

public final class ProviderSupplier implements Bindable {

    public static final ProviderSupplier INSTANCE = new ProviderSupplier();

    @Override
    public final Object get() {
        FlagScope scope = Build2.scope;
        return ((ProviderFlagValues) ProviderFlags.holder.supplier.load()).providerFlag();
    }
}
