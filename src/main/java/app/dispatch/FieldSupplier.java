/*
 * A Provider that returns the value given at construction. When kind is 0 it casts the value to
 * AdViewHandler, and for any other kind to LoadPolicy. A non-null value of the wrong type makes
 * get throw ClassCastException.
 */
package app.dispatch;

import javax.inject.Provider;

import googleplayer.LoadPolicy;

public final class FieldSupplier implements Provider {
    public final int kind;
    public final Object value;

    public FieldSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (AdViewHandler) this.value;
            default:
                return (LoadPolicy) this.value;
        }
    }
}
