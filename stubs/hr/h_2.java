// Stand-in for kotlinx.serialization's BooleanSerializer under its obfuscated name: hands on to the real
// serializer; a is the shared instance.
package hr;

public final class h_2 extends er.c_2.Of<Boolean> {
    public static final h_2 a = new h_2();

    private h_2() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
