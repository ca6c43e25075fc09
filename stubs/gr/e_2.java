// Stand-in for kotlinx.serialization's Encoder under its obfuscated name: wraps the real encoder
// and hands each short member on to it (c beginStructure, l encodeSerializableValue, D encodeEnum,
// z encodeInt).
package gr;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public class e_2 {
    public final Encoder real;

    public e_2(Encoder real) {
        this.real = real;
    }

    /** beginStructure. */
    public c_2 c(SerialDescriptor descriptor) {
        return new c_2(real.beginStructure(descriptor));
    }

    /** encodeSerializableValue. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void l(SerializationStrategy serializer, Object value) {
        real.encodeSerializableValue(er.c_2.unwrap(serializer), value);
    }

    /** encodeEnum. */
    public void D(SerialDescriptor descriptor, int index) {
        real.encodeEnum(descriptor, index);
    }

    /** encodeInt. */
    public void z(int value) {
        real.encodeInt(value);
    }
}
