// Stand-in for kotlinx.serialization's FloatSerializer under its obfuscated name: hands on to the
// real serializer; a is the shared instance.
package hr;

public final class a0_2 extends er.c_2.Of<Float> {
    public static final a0_2 a = new a0_2();

    private a0_2() {
        super(kotlinx.serialization.internal.FloatSerializer.INSTANCE);
    }
}
