// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor under its obfuscated name: hands
// on to the real descriptor that aa.b_2.a builds.
package hr;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class g1_2 extends fr.e_2.Of {
    public g1_2(SerialDescriptor real) {
        super(real);
    }
}
