/*
 * Defines the four position alignment values and a serializer that encodes each constant by its
 * ordinal and decodes by indexing values(). The descriptor lists hyphenated lowercase names in the
 * same order as the constants, so descriptor position i and ordinal i mean the same value. h0_2.e
 * receives the provider singleton to build the static serializer field.
 */
package app.subtitle.vtt;

import er.l_2;

import app.measurement.h0_2;

import hr.b0_2;
import hr.w_2;

import kotlin.jvm.internal.Intrinsics;

@l_2
public enum VttPositionAlign {
    LineLeft,
    Center,
    LineRight,
    Auto;

    public static final zp.e_2<er.c_2<Object>> serializer = h0_2.e(
            VttPositionAlignSerializerProvider.instance
    );

    public static final class VttPositionAlignSerializer
            implements b0_2 {

        public static final VttPositionAlignSerializer instance
                = new VttPositionAlignSerializer();

        public static final w_2 descriptor;

        static {
            // The count 4 must stay equal to the number of constants and to the number of j calls
            // that follow.
            w_2 desc = new w_2(
                    "com.bitmovin.player.media.subtitle.vtt.VttPositionAlign",
                    4
            );
            desc.j("line-left", false);
            desc.j("center", false);
            desc.j("line-right", false);
            desc.j("auto", false);
            descriptor = desc;
        }

        @Override
        public fr.e_2 a() {
            return descriptor;
        }

        @Override
        public void b(gr.e_2 encoder, Object object) {
            VttPositionAlign value = (VttPositionAlign) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // LineLeft is written as 0 and Auto as 3; any change to the constant order changes
            // these numbers.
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
            // Indexes outside 0–3 throw ArrayIndexOutOfBoundsException; 3 yields Auto.
            return VttPositionAlign.values()[decoder.y(descriptor)];
        }
    }
}
