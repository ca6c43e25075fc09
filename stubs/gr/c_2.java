// Stand-in for kotlinx.serialization's CompositeEncoder under its obfuscated name: wraps the real
// composite encoder and hands each short member on to it.
package gr;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public class c_2 {
    public final CompositeEncoder real;

    public c_2(CompositeEncoder real) {
        this.real = real;
    }

    /** endStructure. */
    public void b(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    /**
     * shouldEncodeElementDefault. The callers pass no element index; the format's setting for
     * default values is asked with index 0.
     */
    public boolean C(SerialDescriptor descriptor) {
        return real.shouldEncodeElementDefault(descriptor, 0);
    }

    /** encodeNullableSerializableElement. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void o(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, er.c_2.unwrap(serializer), value);
    }

    /** encodeSerializableElement. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void y(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeSerializableElement(descriptor, index, er.c_2.unwrap(serializer), value);
    }

    /** encodeStringElement. */
    public void i(SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    /** encodeIntElement. */
    public void x(SerialDescriptor descriptor, int index, int value) {
        real.encodeIntElement(descriptor, index, value);
    }

    /** encodeDoubleElement. */
    public void u(SerialDescriptor descriptor, int index, double value) {
        real.encodeDoubleElement(descriptor, index, value);
    }

    /** encodeFloatElement. */
    public void A(SerialDescriptor descriptor, int index, float value) {
        real.encodeFloatElement(descriptor, index, value);
    }

    /** encodeBooleanElement. */
    public void j(SerialDescriptor descriptor, int index, boolean value) {
        real.encodeBooleanElement(descriptor, index, value);
    }

    /** encodeLongElement. */
    public void k(SerialDescriptor descriptor, int index, long value) {
        real.encodeLongElement(descriptor, index, value);
    }
}
