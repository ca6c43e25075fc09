/*
 * Models a cue line setting as either a float held in VttLineNumber or the shared VttLineAuto
 * instance, and the annotation names VttLineSerializer as its serializer. Both subclasses reach
 * the base class through the marker-taking constructor, passing null.
 */
package app.subtitle.vtt;

import app.serializers.VttLineSerializer;

import er.l_2;

@l_2(
        with = VttLineSerializer.class
)
public abstract class VttLine {

    public static final class VttLineNumber
            extends VttLine {
        public final float number;

        public VttLineNumber(float number) {
            super(null);
            this.number = number;
        }

        @Override
        public java.lang.String toString() {
            return "LineValue(number=" + this.number + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VttLineNumber)) {
                return false;
            } else {
                VttLineNumber otherLine = (VttLineNumber) other;
                // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which
                // matches floatToIntBits in hashCode, so equal objects share a hash.
                return Float.compare(this.number, otherLine.number) == 0;
            }
        }

        @Override
        public int hashCode() {
            return Float.floatToIntBits(this.number);
        }
    }

    public static final class VttLineAuto
            extends VttLine {

        /**
         * VttLineAuto has no state and keeps Object's identity equality, so two separately built
         * instances are not equal.
         */
        public static final VttLineAuto instance = new VttLineAuto();

        public VttLineAuto() {
            super(null);
        }
    }

    public VttLine() {
    }

    // Used by the nested subclasses.
    public VttLine(lq.f_2 marker) {
    }
}
