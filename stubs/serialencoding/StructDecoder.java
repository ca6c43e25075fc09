// Stand-in for kotlinx.serialization's CompositeDecoder under the name the serialencoding files
// import: wraps the real composite decoder and hands each member on to it.
package serialencoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public class StructDecoder {
    public final CompositeDecoder real;

    public StructDecoder(CompositeDecoder real) {
        this.real = real;
    }

    /** decodeSequentially. */
    public boolean beginDecoding() {
        return real.decodeSequentially();
    }

    public int decodeElementIndex(SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    /** endStructure. */
    public void endStructure(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return real.decodeDoubleElement(descriptor, index);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return (T) real.decodeSerializableElement(descriptor, index, er.c_2.unwrap(deserializer), previous);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return (T) real.decodeNullableSerializableElement(descriptor, index, er.c_2.unwrap(deserializer), previous);
    }
}
