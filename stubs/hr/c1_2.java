// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under its obfuscated name:
// extends the real class; j is addElement. The elements of a descriptor made without a serializer
// are described as contextual.
package hr;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class c1_2 extends PluginGeneratedSerialDescriptor implements fr.e_2 {
    private static final SerialDescriptor CONTEXTUAL_ELEMENT = new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Object.class)).getDescriptor();

    private final GeneratedSerializer<?> generatedSerializer;

    public c1_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        this.generatedSerializer = generatedSerializer;
    }

    /**
     * A descriptor built with no serializer has no child serializers to describe its elements;
     * such an element is described as contextual (its serializer is chosen at run time), so that
     * the real descriptor's hashing and equality, which the Json name lookup uses, still work.
     */
    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        if (generatedSerializer == null) {
            getElementName(index);
            return CONTEXTUAL_ELEMENT;
        }
        return super.getElementDescriptor(index);
    }

    /** addElement. */
    public final void j(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
