/*
 * Window details for a VOD stream. It adds no state to WindowInformation, so equals, hashCode and
 * toString all depend on the six values passed to the superclass. Equality requires both objects
 * to be VodWindowInformation and then defers to super.equals. hashCode defers to the superclass,
 * so equal objects hash alike.
 */
package app.time;

import text.StringBuilderFactory;

/**
 * Information about a VOD stream's window.
 */
public final class VodWindowInformation extends WindowInformation {

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Keeps this side from equaling a WindowInformation that is not a VodWindowInformation, even
    // when every field matches.
    if (!(other instanceof VodWindowInformation)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    // Lists the six constructor values in declaration order.
    return StringBuilderFactory.create("VodWindowInformation(windowStartTime=").append(windowStartTime)
        .append(", sessionStartTime=").append(sessionStartTime)
        .append(", localSessionStartTime=").append(localSessionStartTime)
        .append(", areStartTimesSynthesized=").append(areStartTimesSynthesized)
        .append(", duration=").append(duration)
        .append(", elapsedRealTimeEpochOffset=").append(elapsedRealTimeEpochOffset).append(')')
        .toString();
  }

  public VodWindowInformation(
      long windowStartTime,
      long sessionStartTime,
      long localSessionStartTime,
      boolean areStartTimesSynthesized,
      long duration,
      Long elapsedRealTimeEpochOffset) {
    super(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset);
  }

  @Override
  public final int hashCode() {
    return super.hashCode();
  }
}
