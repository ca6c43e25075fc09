// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under the name the
// serialinternal-package files import: extends generated.GeneratedDescriptor (the same real class
// under another name), so one descriptor made by the shared descriptor factories serves under
// every name. The serializer given may be a real GeneratedSerializer or a PluginSerializer or
// GeneratedSerializer of this package, whose child serializers the real descriptor then reads.
package serialinternal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class GeneratedDescriptor extends generated.GeneratedDescriptor implements serialdescriptors.Descriptor, serialdescriptor.TypeDescriptor {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public GeneratedDescriptor(String serialName, KSerializer serializer, int elementsCount) {
        super(serialName, asGenerated(serializer), elementsCount);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static kotlinx.serialization.internal.GeneratedSerializer<?> asGenerated(KSerializer serializer) {
        if (serializer == null || serializer instanceof kotlinx.serialization.internal.GeneratedSerializer) {
            return (kotlinx.serialization.internal.GeneratedSerializer<?>) serializer;
        }
        KSerializer plugin = serializer;
        return new kotlinx.serialization.internal.GeneratedSerializer<Object>() {
            @Override
            public KSerializer<?>[] childSerializers() {
                return plugin instanceof PluginSerializer ? ((PluginSerializer) plugin).childSerializers() : ((GeneratedSerializer) plugin).childSerializers();
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return plugin.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                plugin.serialize(encoder, value);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return plugin.deserialize(decoder);
            }
        };
    }
}
