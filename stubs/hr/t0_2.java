// Stand-in for kotlinx.serialization's LongSerializer under its obfuscated name: hands on to the real
// serializer; a is the shared instance.
package hr;

public final class t0_2 extends er.c_2.Of<Long> {
    public static final t0_2 a = new t0_2();

    private t0_2() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
