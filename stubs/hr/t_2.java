// Stand-in for kotlinx.serialization's DoubleSerializer under its obfuscated name: hands on to the real
// serializer; a is the shared instance.
package hr;

public final class t_2 extends er.c_2.Of<Double> {
    public static final t_2 a = new t_2();

    private t_2() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
