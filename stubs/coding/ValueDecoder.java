// Stand-in for kotlinx.serialization's Decoder under the name the coding files import:
// wraps the real decoder and hands each member on to it.
package coding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public class ValueDecoder {
    public final Decoder real;

    public ValueDecoder(Decoder real) {
        this.real = real;
    }

    public StructureDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructureDecoder(real.beginStructure(descriptor));
    }

    /** decodeSerializableValue. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> T decodeValue(DeserializationStrategy deserializer) {
        return (T) real.decodeSerializableValue(er.c_2.unwrap(deserializer));
    }
}
