package app.di.providers;

import java.util.Objects;

import app.misc.gi_2;

/**
 * Chỉ kiểm tra module khác null; luôn trả về null.
 */
public final class NullCheckProvider implements qp.b_2 {
    public final gi_2 module;

    public NullCheckProvider(gi_2 module) {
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
