/*
 * An immutable value for one buffer measurement: the current level, the target level, the media it
 * comes from and its BufferDurationType. It compares by value and hashes all four fields.
 * BufferLevelProvider hands one out for each media kind.
 */
package app.buffer;

import app.media.model.MediaKind;

import text.StringBuilderFactory;

public final class BufferLevel {

    public BufferLevel(final double level, final double targetLevel, final MediaKind media,
                        final BufferDurationType type) {
        this.level = level;
        this.targetLevel = targetLevel;
        this.media = media;
        this.type = type;
    }

    /**
     * The buffer level.
     */
    public final double level;

    /**
     * The target buffer level.
     */
    public final double targetLevel;

    /**
     * The media type that the buffer level originates from.
     */
    public final MediaKind media;

    /**
     * The buffer duration type of this level.
     */
    public final BufferDurationType type;

    @Override
    public final String toString() {
        return StringBuilderFactory.create("BufferLevel(level=").append(level).append(", targetLevel=").append(targetLevel)
                .append(", media=").append(media).append(", type=").append(type).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BufferLevel)) {
            return false;
        }
        BufferLevel other = (BufferLevel) o;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // The media and type fields are compared by reference.
        if (Double.compare(level, other.level) != 0) {
            return false;
        }
        if (Double.compare(targetLevel, other.targetLevel) != 0) {
            return false;
        }
        if (media != other.media) {
            return false;
        }
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(level);
        long doubleToLongBits1 = Double.doubleToLongBits(targetLevel);
        // Computes ((level*31 + targetLevel)*31 + media)*31, then adds type. Each double is folded
        // as the XOR of its high and low 32 bits. media and type must be non-null, or hashCode
        // throws.
        int result = (media.hashCode() + ((int) (doubleToLongBits ^ doubleToLongBits >>> 32) * 31
                + (int) (doubleToLongBits1 ^ doubleToLongBits1 >>> 32)) * 31) * 31;
        return type.hashCode() + result;
    }
}
