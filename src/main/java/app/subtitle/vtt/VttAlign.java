/*
 * Defines the five cue alignment values and a serializer that writes each constant as its ordinal
 * and reads it back by indexing values(). The descriptor adds one lowercase name per constant in
 * the same order as the constants, so name position i and ordinal i describe the same value. The
 * static serializer field hands the provider singleton to h0_2.e.
 */
package app.subtitle.vtt;

import er.l_2;

import app.measurement.h0_2;

import hr.b0_2;
import hr.w_2;

import kotlin.jvm.internal.Intrinsics;

@l_2
public enum VttAlign {
    Start,
    Center,
    End,
    Left,
    Right;

    public static final zp.e_2<er.c_2<Object>> serializer = h0_2.e(
            VttAlignSerializerProvider.instance
    );

    public static final class VttAlignSerializer
            implements b0_2 {

        public static final VttAlignSerializer instance
                = new VttAlignSerializer();

        public static final w_2 descriptor;

        static {
            // The count 5 matches both the number of constants and the number of j calls below, so
            // all three must change together.
            w_2 desc = new w_2(
                    "com.bitmovin.player.media.subtitle.vtt.VttAlign",
                    5
            );
            desc.j("start", false);
            desc.j("center", false);
            desc.j("end", false);
            desc.j("left", false);
            desc.j("right", false);
            descriptor = desc;
        }

        @Override
        public fr.e_2 a() {
            return descriptor;
        }

        @Override
        public void b(gr.e_2 encoder, Object object) {
            VttAlign value = (VttAlign) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal, for example Left as 3, so reordering or inserting constants
            // changes the numbers that are written and how they decode.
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
            // An index outside 0–4 throws ArrayIndexOutOfBoundsException here.
            return VttAlign.values()[decoder.y(descriptor)];
        }
    }
}
