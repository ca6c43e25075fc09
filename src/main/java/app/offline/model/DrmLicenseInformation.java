/*
 * Value object holding two long durations, licenseDuration and playbackDuration, with
 * field-by-field equality and hashing.
 */
package app.offline.model;

import text.StringBuilderFactory;

public final class DrmLicenseInformation {
  public final long licenseDuration;
  public final long playbackDuration;

  public DrmLicenseInformation(long licenseDuration, long playbackDuration) {
    this.licenseDuration = licenseDuration;
    this.playbackDuration = playbackDuration;
  }

  @Override
  public final String toString() {
    return StringBuilderFactory.create("DrmLicenseInformation(licenseDuration=").append(licenseDuration)
      .append(", playbackDuration=").append(playbackDuration).append(')').toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DrmLicenseInformation)) {
      return false;
    }
    DrmLicenseInformation other = (DrmLicenseInformation) o;
    if (licenseDuration != other.licenseDuration) {
      return false;
    }
    return playbackDuration == other.playbackDuration;
  }

  @Override
  public final int hashCode() {
    long licenseDuration = this.licenseDuration;
    long playbackDuration = this.playbackDuration;
    // Each long is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode does,
    // then combined with 31. For durations 1 and 2 the result is 1 * 31 + 2 = 33.
    return (int) (licenseDuration ^ licenseDuration >>> 32) * 31 + (int) (playbackDuration ^ playbackDuration >>> 32);
  }
}
