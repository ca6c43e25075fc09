// Stand-in for kotlinx.serialization's PrimitiveKind under its obfuscated name: f_2.a is the real
// PrimitiveKind.INT.
package fr;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class d_2 {
    private d_2() {
    }

    /** PrimitiveKind.INT. */
    public static final class f_2 {
        public static final PrimitiveKind.INT a = PrimitiveKind.INT.INSTANCE;

        private f_2() {
        }
    }
}
