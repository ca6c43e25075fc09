/*
 * Models a cue position setting as either a float held in VttPositionNumber or the shared
 * VttPositionAuto instance, and the annotation names VttPositionSerializer as its serializer. Both
 * subclasses reach the base class through the marker constructor, passing null.
 */
package app.subtitle.vtt;

import app.serializers.VttPositionSerializer;

import er.l_2;

@l_2(
        with = VttPositionSerializer.class
)
public abstract class VttPosition {

    public static final class VttPositionNumber
            extends VttPosition {
        public final float number;

        public VttPositionNumber(float number) {
            super(null);
            this.number = number;
        }

        @Override
        public java.lang.String toString() {
            return "PositionValue(number=" + this.number + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VttPositionNumber)) {
                return false;
            } else {
                VttPositionNumber otherPosition = (VttPositionNumber) other;
                // Float.compare makes NaN equal to itself and separates 0.0f from -0.0f, the same
                // distinctions floatToIntBits draws in hashCode, so equal values hash alike.
                return Float.compare(this.number, otherPosition.number) == 0;
            }
        }

        @Override
        public int hashCode() {
            return Float.floatToIntBits(this.number);
        }
    }

    public static final class VttPositionAuto
            extends VttPosition {

        /**
         * VttPositionAuto has no fields and inherits identity equality, so only references to this
         * same instance compare equal to it.
         */
        public static final VttPositionAuto instance = new VttPositionAuto();

        public VttPositionAuto() {
            super(null);
        }
    }

    public VttPosition() {
    }

    // Used by the nested subclasses.
    public VttPosition(lq.f_2 marker) {
    }
}
