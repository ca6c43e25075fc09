/*
 * Immutable value pairing an integer volume level with a mute flag, with value-based equality,
 * hashing and a readable string form.
 */
package app.playback2;

public final class Volume {
    public final boolean muted;
    public final int value;

    public Volume(int value, boolean muted) {
        this.value = value;
        this.muted = muted;
    }

    /**
     * Mask bit 1 keeps the existing value and bit 2 the existing mute flag. Example: with volume
     * (50, false), arguments 0, true and mask 1 give Volume(50, true).
     */
    public static Volume copy$default(Volume volume, int value, boolean muted, int mask) {
        int currentValue = volume.value;
        if ((mask & 1) != 0) {
            value = currentValue;
        }
        boolean currentMuted = volume.muted;
        if ((mask & 2) != 0) {
            muted = currentMuted;
        }
        // Throws NullPointerException when volume is null, after its fields have already been
        // read.
        volume.getClass();
        return new Volume(value, muted);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Volume)) {
            return false;
        }
        Volume volume = (Volume) obj;
        if (this.value != volume.value) {
            return false;
        }
        return this.muted == volume.muted;
    }

    @Override
    public final int hashCode() {
        // Example: Volume(3, true) hashes to 3 * 31 + 1 = 94, so two volumes that are equal always
        // hash alike.
        int result = this.value * 31;
        boolean isMuted = this.muted;
        int mutedHash = isMuted ? 1 : 0;
        if (isMuted) {
            mutedHash = 1;
        }
        return result + mutedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Volume(value=");
        sb.append(this.value);
        sb.append(", isMuted=");
        sb.append(this.muted);
        sb.append(')');
        return sb.toString();
    }
}
