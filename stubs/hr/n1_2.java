// Stand-in for kotlinx.serialization's StringSerializer under its obfuscated name: hands on to the real
// serializer; a is the shared instance.
package hr;

public final class n1_2 extends er.c_2.Of<String> {
    public static final n1_2 a = new n1_2();

    private n1_2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
