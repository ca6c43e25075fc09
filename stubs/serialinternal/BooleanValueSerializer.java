// Stand-in for kotlinx.serialization's BooleanSerializer under the name the serialinternal-package files import:
// hands on to the real serializer; INSTANCE is the shared instance.
package serialinternal;

public final class BooleanValueSerializer extends serial.ValueSerializer.Of<Boolean> {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
