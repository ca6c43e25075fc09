// Stand-in for kotlinx.serialization's CompositeDecoder under the name the coding files
// import: wraps the real composite decoder and hands each member on to it.
package coding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public class StructureDecoder {
    public final CompositeDecoder real;

    public StructureDecoder(CompositeDecoder real) {
        this.real = real;
    }

    public boolean decodeSequentially() {
        return real.decodeSequentially();
    }

    public int decodeElementIndex(SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    /** endStructure. */
    public void endStructure(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    /** decodeSerializableElement. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> T decodeElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return (T) real.decodeSerializableElement(descriptor, index, er.c_2.unwrap(deserializer), previous);
    }

    /** decodeNullableSerializableElement. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> T decodeNullableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return (T) real.decodeNullableSerializableElement(descriptor, index, er.c_2.unwrap(deserializer), previous);
    }
}
