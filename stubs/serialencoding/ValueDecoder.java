// Stand-in for kotlinx.serialization's Decoder under the name the serialencoding files import:
// wraps the real decoder and hands each member on to it.
package serialencoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public class ValueDecoder {
    public final Decoder real;

    public ValueDecoder(Decoder real) {
        this.real = real;
    }

    public StructDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructDecoder(real.beginStructure(descriptor));
    }
}
