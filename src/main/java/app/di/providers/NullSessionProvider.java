package app.di.providers;

import java.util.Objects;

import app.image.BridgeUtils;
import dagger.internal.Factory;

/**
 * Chỉ kiểm tra module khác null; luôn trả về null.
 */
public final class NullSessionProvider implements Factory {
    public final BridgeUtils module;

    public NullSessionProvider(BridgeUtils module) {
        this.module = module;
    }

    /**
     * Throws NullPointerException when module is null; otherwise this binding resolves to null.
     */
    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return null;
    }
}
