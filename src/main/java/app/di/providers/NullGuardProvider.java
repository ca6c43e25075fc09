package app.di.providers;

import java.util.Objects;

import cast.CastDependencies;
import dagger.internal.Factory;

/**
 * Chỉ kiểm tra module khác null; luôn trả về null.
 */
public final class NullGuardProvider implements Factory {
    public final CastDependencies module;

    public NullGuardProvider(CastDependencies module) {
        this.module = module;
    }

    /**
     * Throws NullPointerException when module is null; otherwise this binding resolves to null.
     */
    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return null;
    }
}
