// Stand-in for kotlinx.serialization's IntSerializer under the name the serialinternal-package files import:
// hands on to the real serializer; INSTANCE is the shared instance.
package serialinternal;

public final class IntValueSerializer extends serial.ValueSerializer.Of<Integer> {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
