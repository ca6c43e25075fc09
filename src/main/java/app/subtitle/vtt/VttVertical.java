/*
 * Defines three writing-direction values and a serializer that writes each constant as its ordinal
 * and reads it back by indexing values(). Names are registered in the same order as the constants,
 * so descriptor position i stands for ordinal i. h0_2.e gets the provider singleton to build the
 * static serializer field.
 */
package app.subtitle.vtt;

import er.l_2;

import app.measurement.h0_2;

import hr.b0_2;
import hr.w_2;

import kotlin.jvm.internal.Intrinsics;

@l_2
public enum VttVertical {
    Unset,
    LeftToRight,
    RightToLeft;

    public static final zp.e_2<er.c_2<Object>> serializer = h0_2.e(
            VttVerticalSerializerProvider.instance
    );

    public static final class VttVerticalSerializer
            implements b0_2 {

        public static final VttVerticalSerializer instance
                = new VttVerticalSerializer();

        public static final w_2 descriptor;

        static {
            // The count 3 must match both the number of constants and the number of j calls below.
            w_2 desc = new w_2(
                    "com.bitmovin.player.media.subtitle.vtt.VttVertical",
                    3
            );
            desc.j("", false);
            desc.j("lr", false);
            desc.j("rl", false);
            descriptor = desc;
        }

        @Override
        public fr.e_2 a() {
            return descriptor;
        }

        @Override
        public void b(gr.e_2 encoder, Object object) {
            VttVertical value = (VttVertical) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Unset is written as 0, LeftToRight as 1 and RightToLeft as 2; reordering the
            // constants changes these numbers.
            encoder.D(descriptor, value.ordinal());
        }

        @Override
        public void c() {
        }

        @Override
        public er.c_2<?>[] d() {
            return new er.c_2[0];
        }

        @Override
        public Object e(gr.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // An index outside 0–2 throws ArrayIndexOutOfBoundsException.
            return VttVertical.values()[decoder.y(descriptor)];
        }
    }
}
