// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor factory (SerialDescriptorsKt)
// under its obfuscated name: a builds the real descriptor and gives it under hr.g1_2.
package aa;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class b_2 {
    private b_2() {
    }

    /** PrimitiveSerialDescriptor(serialName, kind). */
    public static fr.e_2 a(String serialName, PrimitiveKind kind) {
        return new hr.g1_2(SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind));
    }
}
