// Stand-in for the media engine's supplier of the analytics collector that a player builder is given. It
// decodes and renders nothing; it hands back the object it was made with.
package c1;

import java.util.function.Supplier;

public final class i_2 implements Supplier<Object> {
    private final Object value;

    public i_2(Object value) {
        this(value, 0);
    }

    public i_2(Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
