// Stand-in for kotlinx.serialization's Decoder under its obfuscated name: wraps the real decoder
// and hands each short member on to it (c beginStructure, y decodeEnum).
package gr;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public class d_2 {
    public final Decoder real;

    public d_2(Decoder real) {
        this.real = real;
    }

    /** beginStructure. */
    public b_2 c(SerialDescriptor descriptor) {
        return new b_2(real.beginStructure(descriptor));
    }

    /** decodeEnum. */
    public int y(SerialDescriptor descriptor) {
        return real.decodeEnum(descriptor);
    }
}
