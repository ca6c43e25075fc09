package app.di.providers;

/**
 * Luôn trả về null.
 */
public final class NullProvider implements qp.b_2 {

    public static final class InstanceHolder {
        public static final NullProvider INSTANCE = new NullProvider();
    }

    /**
     * This binding always resolves to null and needs no dependencies.
     */
    @Override
    public Object get() {
        return null;
    }
}
