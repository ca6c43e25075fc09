// Stand-in for kotlinx.serialization's ByteArraySerializer under its obfuscated name: hands on to
// the real serializer; c is the shared instance.
package hr;

public final class j_2 extends er.c_2.Of<byte[]> {
    public static final j_2 c = new j_2();

    private j_2() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.ByteArraySerializer());
    }
}
