/*
 * Holds an orientation whose three angles are wrapped into fixed ranges when it is constructed.
 */
package geometry;

public final class EulerAngles {
    public final double pitch;

    public final double yaw;

    public final double roll;

    public EulerAngles(double pitch, double yaw, double roll) {
        /*
         * Normalization into range [-90, 90] degrees.
         */
        final double pitch_ = pitch % 180;
        final double pitchSign = Math.signum(pitch_);
        final double pitchAbs = Math.abs(pitch_);

        // Example: 135 becomes 90 - 45 = 45, and -100 becomes -80, so values past 90 fold back
        // toward zero.
        this.pitch = pitchSign * ((pitchAbs > 90) ? (90 - (pitchAbs % 90)) : pitchAbs);

        /*
         * Normalization into range [0, 360] degrees.
         */
        final double yaw_ = yaw % 360;

        // Example: -30 becomes 330, and 720 becomes 0.
        this.yaw = (yaw_ < 0) ? (yaw_ + 360) : yaw_;

        /*
         * Normalization into range [0, 360] degrees.
         */
        final double roll_ = roll % 360;

        this.roll = (roll_ < 0) ? (roll_ + 360) : roll_;
    }
}
