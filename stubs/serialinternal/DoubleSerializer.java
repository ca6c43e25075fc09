// Stand-in for kotlinx.serialization's DoubleSerializer under the name the serialencoding-kind
// files import: hands on to the real serializer; INSTANCE is the shared instance.
package serialinternal;

public final class DoubleSerializer extends serialcore.ValueSerializer.Of<Double> {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();

    private DoubleSerializer() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
