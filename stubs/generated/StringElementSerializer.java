// Stand-in for kotlinx.serialization's StringSerializer under the name the generated-package files import:
// hands on to the real serializer; INSTANCE is the shared instance.
package generated;

public final class StringElementSerializer extends app.serializers.Serializer.Of<String> {
    public static final StringElementSerializer INSTANCE = new StringElementSerializer();

    private StringElementSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
