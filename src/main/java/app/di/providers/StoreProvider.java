package app.di.providers;

import dagger.internal.Factory;

/*
 * Tạo một danh sách loại trừ base URL mới.
 */
public final class StoreProvider implements Factory {

    public static final class InstanceHolder {
        public static final StoreProvider INSTANCE = new StoreProvider();
    }

    /**
     * Each call returns a new list. INSTANCE shares the provider, not the list.
     */
    @Override
    public Object get() {
        return new k2.b_2();
    }
}
