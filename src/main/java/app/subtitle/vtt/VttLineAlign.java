/*
 * Defines the three line alignment values and a serializer that stores each constant as its
 * ordinal and restores it by indexing values(). The descriptor's names are added in the same order
 * as the constants, which ties name position i to ordinal i. The static serializer field is built
 * by h0_2.e from the provider singleton.
 */
package app.subtitle.vtt;

import er.l_2;

import app.measurement.h0_2;

import hr.b0_2;
import hr.w_2;

import kotlin.jvm.internal.Intrinsics;

@l_2
public enum VttLineAlign {
    Start,
    Center,
    End;

    public static final zp.e_2<er.c_2<Object>> serializer = h0_2.e(
            VttLineAlignSerializerProvider.instance
    );

    public static final class VttLineAlignSerializer
            implements b0_2 {

        public static final VttLineAlignSerializer instance
                = new VttLineAlignSerializer();

        public static final w_2 descriptor;

        static {
            // The count 3 must stay equal to the number of constants and to the number of j calls
            // that follow.
            w_2 desc = new w_2(
                    "com.bitmovin.player.media.subtitle.vtt.VttLineAlign",
                    3
            );
            desc.j("start", false);
            desc.j("center", false);
            desc.j("end", false);
            descriptor = desc;
        }

        @Override
        public fr.e_2 a() {
            return descriptor;
        }

        @Override
        public void b(gr.e_2 encoder, Object object) {
            VttLineAlign value = (VttLineAlign) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Center is written as 1; inserting or reordering constants shifts these numbers.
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
            // Any index other than 0, 1 or 2 throws ArrayIndexOutOfBoundsException.
            return VttLineAlign.values()[decoder.y(descriptor)];
        }
    }
}
