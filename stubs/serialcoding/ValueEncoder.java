// Stand-in for kotlinx.serialization's Encoder under the name the serialcoding files import:
// wraps the real encoder and hands each member on to it.
package serialcoding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public class ValueEncoder {
    public final Encoder real;

    public ValueEncoder(Encoder real) {
        this.real = real;
    }

    public StructureEncoder beginStructure(SerialDescriptor descriptor) {
        return new StructureEncoder(real.beginStructure(descriptor));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void encodeSerializableValue(SerializationStrategy serializer, Object value) {
        real.encodeSerializableValue(er.c_2.unwrap(serializer), value);
    }
}
