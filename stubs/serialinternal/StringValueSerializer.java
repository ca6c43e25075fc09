// Stand-in for kotlinx.serialization's StringSerializer under the name the serialinternal-package files import:
// hands on to the real serializer; INSTANCE is the shared instance.
package serialinternal;

public final class StringValueSerializer extends serial.ValueSerializer.Of<String> {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private StringValueSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
