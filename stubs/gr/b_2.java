// Stand-in for kotlinx.serialization's CompositeDecoder under its obfuscated name: wraps the real
// composite decoder and hands each short member on to it.
package gr;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public class b_2 {
    public final CompositeDecoder real;

    public b_2(CompositeDecoder real) {
        this.real = real;
    }

    /** decodeSequentially. */
    public boolean q() {
        return real.decodeSequentially();
    }

    /** decodeElementIndex. */
    public int L(SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    /** endStructure. */
    public void b(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    /** decodeNullableSerializableElement. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> T M(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return (T) real.decodeNullableSerializableElement(descriptor, index, er.c_2.unwrap(deserializer), previous);
    }

    /** decodeSerializableElement. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> T i(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return (T) real.decodeSerializableElement(descriptor, index, er.c_2.unwrap(deserializer), previous);
    }

    /** decodeStringElement. */
    public String R(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    /** decodeIntElement. */
    public int p(SerialDescriptor descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    /** decodeDoubleElement. */
    public double A(SerialDescriptor descriptor, int index) {
        return real.decodeDoubleElement(descriptor, index);
    }

    /** decodeFloatElement. */
    public float N(SerialDescriptor descriptor, int index) {
        return real.decodeFloatElement(descriptor, index);
    }

    /** decodeBooleanElement. */
    public boolean e(SerialDescriptor descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    /** decodeLongElement. */
    public long n(SerialDescriptor descriptor, int index) {
        return real.decodeLongElement(descriptor, index);
    }
}
