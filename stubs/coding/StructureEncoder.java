// Stand-in for kotlinx.serialization's CompositeEncoder under the name the coding files
// import: wraps the real composite encoder and hands each member on to it.
package coding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public class StructureEncoder {
    public final CompositeEncoder real;

    public StructureEncoder(CompositeEncoder real) {
        this.real = real;
    }

    /** endStructure. */
    public void endStructure(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        real.encodeBooleanElement(descriptor, index, value);
    }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    /** encodeSerializableElement. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void encodeElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeSerializableElement(descriptor, index, er.c_2.unwrap(serializer), value);
    }

    /** encodeNullableSerializableElement. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, er.c_2.unwrap(serializer), value);
    }
}
