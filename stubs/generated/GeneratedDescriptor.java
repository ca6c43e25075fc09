// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under the name the
// generated-package files import: extends hr.c1_2 (the same real class under its obfuscated
// name), so one descriptor made by the shared descriptor factories serves under every name.
package generated;

import kotlinx.serialization.internal.GeneratedSerializer;

public class GeneratedDescriptor extends hr.c1_2 implements descriptors.Descriptor {
    public GeneratedDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
