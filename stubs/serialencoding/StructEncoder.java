// Stand-in for kotlinx.serialization's CompositeEncoder under the name the serialencoding files
// import: wraps the real composite encoder and hands each member on to it.
package serialencoding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public class StructEncoder {
    public final CompositeEncoder real;

    public StructEncoder(CompositeEncoder real) {
        this.real = real;
    }

    /** endStructure. */
    public void endStructure(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    /**
     * shouldEncodeElementDefault. The callers pass no element index; the format's setting for
     * default values is asked with index 0.
     */
    public boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return real.shouldEncodeElementDefault(descriptor, 0);
    }

    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        real.encodeIntElement(descriptor, index, value);
    }

    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        real.encodeDoubleElement(descriptor, index, value);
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
