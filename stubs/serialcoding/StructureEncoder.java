// Stand-in for kotlinx.serialization's CompositeEncoder under the name the serialcoding files
// import: wraps the real composite encoder and hands each member on to it.
package serialcoding;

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

    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        real.encodeIntElement(descriptor, index, value);
    }

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        real.encodeLongElement(descriptor, index, value);
    }

    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        real.encodeDoubleElement(descriptor, index, value);
    }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeSerializableElement(descriptor, index, er.c_2.unwrap(serializer), value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, er.c_2.unwrap(serializer), value);
    }
}
