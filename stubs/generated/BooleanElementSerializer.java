// Stand-in for kotlinx.serialization's BooleanSerializer under the name the generated-package files import:
// hands on to the real serializer; INSTANCE is the shared instance.
package generated;

public final class BooleanElementSerializer extends app.serializers.Serializer.Of<Boolean> {
    public static final BooleanElementSerializer INSTANCE = new BooleanElementSerializer();

    private BooleanElementSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
