// Stand-in for kotlinx.serialization's ByteArraySerializer under the name the serialinternal-package files import:
// hands on to the real serializer; INSTANCE is the shared instance.
package serialinternal;

public final class ByteArrayValueSerializer extends serial.ValueSerializer.Of<byte[]> {
    public static final ByteArrayValueSerializer INSTANCE = new ByteArrayValueSerializer();

    private ByteArrayValueSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.ByteArraySerializer());
    }
}
