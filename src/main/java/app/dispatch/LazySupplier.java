/*
 * A Provider that returns its stored value cast to ComponentHolder when kind is 0, and to the a_2
 * type for any other kind. The cast only checks the type, so get hands back the same object on
 * every call.
 */
package app.dispatch;

import javax.inject.Provider;

public final class LazySupplier implements Provider {
    public final int kind;
    public final Object value;

    public LazySupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (ComponentHolder) this.value;
            default:
                return (com.google.android.exoplayer2.source.i_2.a_2) this.value;
        }
    }
}
