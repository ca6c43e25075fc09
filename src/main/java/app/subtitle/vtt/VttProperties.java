/*
 * Holds eight VTT cue settings as immutable public fields and carries a hand-written serializer
 * for them. Encoding opens a structure on the descriptor and writes each field at a fixed index
 * from 0 to 7, handing the enums, line and position to their own serializers. Decoding reads
 * indices until it gets -1 and records which fields arrived in a bitmask. It then passes that mask
 * to the int-taking constructor, which rejects the result unless all eight bits are set. equals
 * and hashCode compare and combine the same eight fields.
 */
package app.subtitle.vtt;

import app.serializers.VttPositionSerializer;
import app.serializers.VttLineSerializer;


import er.l_2;

import hr.a0_2;
import hr.b0_2;
import hr.c1_2;
import hr.h_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Represents a subset of VTT cue settings.
 *
 * @param vertical VTT vertical property
 * @param line VTT line property
 * @param lineAlign VTT lineAlign property
 * @param snapToLines VTT snapToLines property
 * @param size VTT size property
 * @param align VTT align property
 * @param position VTT position property
 * @param positionAlign VTT positionAlign property
 */
@l_2
public final class VttProperties {

    public final VttVertical vertical;
    public final VttLine line;
    public final VttLineAlign lineAlign;
    public final boolean snapToLines;
    public final float size;
    public final VttAlign align;
    public final VttPosition position;
    public final VttPositionAlign positionAlign;

    public static final class VttPropertiesSerializer
            implements b0_2 {

        public static final VttPropertiesSerializer instance
                = new VttPropertiesSerializer();

        /**
         * Built in the static block below, with names added in index order, so name i, the indices
         * used in b and e, and entry i of d all refer to the same field.
         */
        public static final c1_2 descriptor;

        @Override
        public fr.e_2 a() {
            return descriptor;
        }

        @Override
        public void b(gr.e_2 encoder, Object object) {
            VttProperties value = (VttProperties) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            c1_2 serialDesc = descriptor;
            // Every field write goes through output between this call and output.b at the end;
            // each index argument must match the descriptor's name order.
            gr.c_2 output = encoder.c(serialDesc);
            output.y(serialDesc, 0, VttVertical.VttVerticalSerializer.instance, value.vertical);
            output.y(serialDesc, 1, VttLineSerializer.instance, value.line);
            output.y(serialDesc, 2, VttLineAlign.VttLineAlignSerializer.instance, value.lineAlign);
            output.j(serialDesc, 3, value.snapToLines);
            output.A(serialDesc, 4, value.size);
            output.y(serialDesc, 5, VttAlign.VttAlignSerializer.instance, value.align);
            output.y(serialDesc, 6, VttPositionSerializer.instance, value.position);
            output.y(serialDesc, 7, VttPositionAlign.VttPositionAlignSerializer.instance, value.positionAlign);
            output.b(serialDesc);
        }

        @Override
        public Object e(gr.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            c1_2 serialDesc = descriptor;
            gr.b_2 input = decoder.c(serialDesc);
            input.q();
            // Object fields start as null and the primitives as false and 0; these defaults reach
            // the constructor only when a field is missing, and the mask check then rejects them.
            Object vertical = null;
            Object line = null;
            Object lineAlign = null;
            boolean snapToLines = false;
            float floatValue = 0;
            Object align = null;
            Object position = null;
            Object positionAlign = null;
            // i is the seen-fields mask: reading index k sets bit 1 << k, so all eight fields
            // present gives 255.
            int i = 0;
            int reading = 1;

            while (reading != 0) {
                // Indices may arrive in any order; -1 ends the loop, and any index outside 0–7
                // throws UnknownFieldException.
                int index = input.L(serialDesc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // When an index repeats, the value returned by the later read replaces the
                        // earlier one; the earlier value is passed in as the last argument.
                        vertical = input.i(serialDesc, 0, VttVertical.VttVerticalSerializer.instance, vertical);
                        i |= 1;
                        break;
                    case 1:
                        line = input.i(serialDesc, 1, VttLineSerializer.instance, line);
                        i |= 2;
                        break;
                    case 2:
                        lineAlign = input.i(serialDesc, 2, VttLineAlign.VttLineAlignSerializer.instance, lineAlign);
                        i |= 4;
                        break;
                    case 3:
                        snapToLines = input.e(serialDesc, 3);
                        i |= 8;
                        break;
                    case 4:
                        floatValue = input.N(serialDesc, 4);
                        i |= 16;
                        break;
                    case 5:
                        align = input.i(serialDesc, 5, VttAlign.VttAlignSerializer.instance, align);
                        i |= 32;
                        break;
                    case 6:
                        position = input.i(serialDesc, 6, VttPositionSerializer.instance, position);
                        i |= 64;
                        break;
                    case 7:
                        positionAlign = input.i(serialDesc, 7, VttPositionAlign.VttPositionAlignSerializer.instance, positionAlign);
                        i |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Ends the structure opened on input before the constructor checks the mask.
            input.b(serialDesc);

            // Example: if the input has no size, bit 16 stays clear, so i is 239 and the
            // constructor throws through throwMissingFieldException.
            return new VttProperties(i, (VttVertical) vertical, (VttLine) line, (VttLineAlign) lineAlign, snapToLines, floatValue, (VttAlign) align, (VttPosition) position, (VttPositionAlign) positionAlign);
        }

        @Override
        public void c() {
        }

        @Override
        public er.c_2<?>[] d() {
            // Entries follow field indices 0–7 and use the same serializer for each index as b and
            // e, with the boolean and float entries at 3 and 4.
            er.c_2<?>[] childSerializers = new er.c_2[8];
            childSerializers[0] = VttVertical.VttVerticalSerializer.instance;
            childSerializers[1] = new er.c_2.Of(VttLineSerializer.instance);
            childSerializers[2] = VttLineAlign.VttLineAlignSerializer.instance;
            childSerializers[3] = h_2.a;
            childSerializers[4] = a0_2.a;
            childSerializers[5] = VttAlign.VttAlignSerializer.instance;
            childSerializers[6] = new er.c_2.Of(VttPositionSerializer.instance);
            childSerializers[7] = VttPositionAlign.VttPositionAlignSerializer.instance;
            return childSerializers;
        }

        static {
            // The count 8 equals the number of fields and the number of j calls below.
            c1_2 desc = new c1_2(
                    "com.bitmovin.player.media.subtitle.vtt" +
                            ".VttProperties",
                    instance, 8
            );
            desc.j("vertical", false);
            desc.j("line", false);
            // Names are given explicitly, so the serialized key line_align differs from the Java
            // field lineAlign, and renaming a Java field leaves its key unchanged.
            desc.j("line_align",
                    false
            );
            desc.j("snapToLines", false);
            desc.j("size", false);
            desc.j("align", false);
            desc.j("position",
                    false
            );
            desc.j("positionAlign", false);
            descriptor = desc;
        }
    }

    /**
     * Constructor
     *
     * @param vertical VTT vertical property
     * @param line VTT line property
     * @param lineAlign VTT lineAlign property
     * @param snapToLines VTT snapToLines property
     * @param size VTT size property
     * @param align VTT align property
     * @param position VTT position property
     * @param positionAlign VTT positionAlign property
     */
    public VttProperties(
            VttVertical vertical,
            VttLine line,
            VttLineAlign lineAlign,
            boolean snapToLines,
            float size,
            VttAlign align,
            VttPosition position,
            VttPositionAlign positionAlign) {
        // Nothing here is checked for null; hashCode calls hashCode on every object field, so it
        // needs them all non-null, while equals and toString accept nulls.
        this.vertical = vertical;
        this.line = line;
        this.lineAlign = lineAlign;
        this.snapToLines = snapToLines;
        this.size = size;
        this.align = align;
        this.position = position;
        this.positionAlign = positionAlign;
    }

    /**
     * Used by the decode path: i is the seen-fields mask built there, and the fields are assigned
     * only when i & 255 equals 255.
     */
    public VttProperties(int i,
                         VttVertical vertical,
                         VttLine line,
                         VttLineAlign lineAlign,
                         boolean snapToLines,
                         float size,
                         VttAlign align,
                         VttPosition position,
                         VttPositionAlign positionAlign) {
        // All eight fields are required.
        if (255 != (i & 255)) {
            PluginExceptionsKt.throwMissingFieldException(i, 255, VttPropertiesSerializer.descriptor);
            throw null;
        }

        this.vertical = vertical;
        this.line = line;
        this.lineAlign = lineAlign;
        this.snapToLines = snapToLines;
        this.size = size;
        this.align = align;
        this.position = position;
        this.positionAlign = positionAlign;
    }

    @Override
    public java.lang.String toString() {
        return "VttProperties(vertical=" + this.vertical + ", line=" + this.line + ", lineAlign=" + this.lineAlign + ", snapToLines=" + this.snapToLines + ", size=" + this.size + ", align=" + this.align + ", position=" + this.position + ", positionAlign=" + this.positionAlign + ')';
    }

    @Override
    public int hashCode() {
        int result;
        // Each step adds the next field's hash and multiplies by 31, which gives vertical·31^7 +
        // line·31^6 + lineAlign·31^5 + snapToLines·31^4 + size·31^3 + align·31^2 + position·31 +
        // positionAlign, wrapping on int overflow. Enum hashes are identity hashes, so the result
        // can differ from one run to the next.
        result = 31 * this.vertical.hashCode();
        result = 31 * (result + this.line.hashCode());
        result = 31 * (result + this.lineAlign.hashCode());
        result = 31 * (result + (this.snapToLines ? 1 : 0));
        // floatToIntBits agrees with Float.compare in equals, so 0.0f and -0.0f hash differently
        // and all NaNs hash alike.
        result = 31 * (result + Float.floatToIntBits(this.size));
        result = 31 * (result + this.align.hashCode());
        result = 31 * (result + this.position.hashCode());
        result = result + this.positionAlign.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof VttProperties)) {
            return false;
        } else {
            VttProperties other = (VttProperties) object;
            // Enum fields are compared by reference, which is exact for enum constants. line and
            // position use Intrinsics.areEqual, which handles null and calls the subclasses'
            // equals.
            if (this.vertical != other.vertical) {
                return false;
            } else if (!Intrinsics.areEqual(this.line, other.line)) {
                return false;
            } else if (this.lineAlign != other.lineAlign) {
                return false;
            } else if (this.snapToLines != other.snapToLines) {
                return false;
            } else if (Float.compare(this.size, other.size) != 0) {
                return false;
            } else if (this.align != other.align) {
                return false;
            } else if (!Intrinsics.areEqual(this.position, other.position)) {
                return false;
            } else {
                return this.positionAlign == other.positionAlign;
            }
        }
    }
}
