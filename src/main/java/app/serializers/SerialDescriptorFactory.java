/*
 * Builds kotlinx.serialization descriptors with their first element already registered, for
 * serializers that declare their element names in a static block. All three public methods end in
 * createDescriptor, so the same arguments give an equivalent descriptor whichever method is
 * called.
 */
package app.serializers;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Descriptor helper of the serializers (ExoCodecSelector.createDescriptor does the same), under the
 * name these callers use. The result serves under every name the callers give the descriptor type.
 */
public final class SerialDescriptorFactory {
    private SerialDescriptorFactory() {
    }

    /** A descriptor with its first element added; callers add the rest in index order. */
    @SuppressWarnings("unchecked")
    public static <T extends PluginGeneratedSerialDescriptor> T createDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount, String firstElement, boolean isOptional) {
        // elementsCount must cover the first element added here and every addElement call the
        // caller makes afterwards.
        PluginGeneratedSerialDescriptor descriptor = new serialinternal.GeneratedDescriptor(serialName, serializer, elementsCount);
        descriptor.addElement(firstElement, isOptional);
        // The cast is unchecked because of erasure. If a caller binds T to an unrelated subclass,
        // the ClassCastException happens at the caller's assignment, not here.
        return (T) descriptor;
    }

    /** A descriptor with its first element added; callers add the rest in index order. */
    public static <T extends PluginGeneratedSerialDescriptor> T create(String serialName, GeneratedSerializer serializer, int elementsCount, String firstElement, boolean isOptional) {
        // Delegates unchanged, so it behaves exactly like createDescriptor.
        return createDescriptor(serialName, serializer, elementsCount, firstElement, isOptional);
    }

    /** A descriptor with its first element added; callers add the rest in index order. */
    public static <T extends PluginGeneratedSerialDescriptor> T descriptorWithElement(String serialName, GeneratedSerializer serializer, int elementsCount, String firstElement, boolean isOptional) {
        return createDescriptor(serialName, serializer, elementsCount, firstElement, isOptional);
    }
}
