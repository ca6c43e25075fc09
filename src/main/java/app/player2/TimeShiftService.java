/*
 * A single callback that takes the target offset and a flag, and leaves to implementations how the
 * shift is made.
 */
package app.player2;

/**
 * Moves playback of a live source to a time shift offset. The flag says whether the shift was
 * requested by the user rather than by the player itself.
 */
public interface TimeShiftService {
    void shift(double offset, boolean z);
}
