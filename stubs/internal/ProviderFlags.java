// Stand-in for a Play services provider flag holder (outside code no registry serves under this
// name): the holder's supplier loads the flag snapshot, made once on first load. Hands on to
// nothing.
package internal;

public final class ProviderFlags {
    public static final ProviderFlags holder = new ProviderFlags();

    public final Supplier supplier = new Supplier();

    public static final class Supplier {
        private ProviderFlagValues values;

        public synchronized Object load() {
            if (values == null) {
                values = new ProviderFlagValues();
            }
            return values;
        }
    }
}
