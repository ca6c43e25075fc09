// Stand-in for kotlinx.serialization's DoubleSerializer under the name the serialinternal-package files import:
// hands on to the real serializer; INSTANCE is the shared instance.
package serialinternal;

public final class DoubleValueSerializer extends serial.ValueSerializer.Of<Double> {
    public static final DoubleValueSerializer INSTANCE = new DoubleValueSerializer();

    private DoubleValueSerializer() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
