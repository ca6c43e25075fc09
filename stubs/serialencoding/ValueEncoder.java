// Stand-in for kotlinx.serialization's Encoder under the name the serialencoding files import:
// wraps the real encoder and hands each member on to it.
package serialencoding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public class ValueEncoder {
    public final Encoder real;

    public ValueEncoder(Encoder real) {
        this.real = real;
    }

    public StructEncoder beginStructure(SerialDescriptor descriptor) {
        return new StructEncoder(real.beginStructure(descriptor));
    }
}
