// Stand-in for kotlinx.serialization's IntSerializer under its obfuscated name: hands on to the real
// serializer; a is the shared instance.
package hr;

public final class k0_2 extends er.c_2.Of<Integer> {
    public static final k0_2 a = new k0_2();

    private k0_2() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
