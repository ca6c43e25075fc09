/*
 * Immutable value describing one offline download: its content, track id, state, percentage and
 * byte count. Equality and hashing cover all five fields, and toString lists them in the same
 * order.
 */
package app.download.service;

import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import app.offline.OfflineState;
import text.StringBuilderFactory;

import media.parcel.MediaSourceConfig;

public final class DownloadState
{
  public final MediaSourceConfig offlineContent;
  public final String trackIdentifier;
  public final OfflineState state;
  public final float downloadedPercentage;
  public final long downloadedBytes;
  
  public DownloadState(MediaSourceConfig offlineContent, String trackIdentifier, OfflineState state, float downloadedPercentage, long downloadedBytes)
  {
    this.offlineContent = offlineContent;
    this.trackIdentifier = trackIdentifier;
    this.state = state;
    this.downloadedPercentage = downloadedPercentage;
    this.downloadedBytes = downloadedBytes;
  }
  
  @Override
  public final int hashCode()
  {
    // Each field is mixed in after multiplying the running value by 31, so field order matters.
    // The last field is added without a final multiply.
    int result = offlineContent.hashCode() * 31;
    result = HashUtil.combine(trackIdentifier, result, 31);
    result = (state.hashCode() + result) * 31;
    result = androidx.appcompat.graphics.drawable.a_2.c(downloadedPercentage, result, 31);
    long bytes = downloadedBytes;
    // Folds the high 32 bits into the low 32 bits (>>> binds tighter than ^). For example,
    // 0x1_0000_0002 gives 2 ^ 1 = 3.
    result += (int)(bytes ^ bytes >>> 32);
    return result;
  }
  
  @Override
  public final String toString()
  {
    // The printed label differs from the class name. Anything that parses this text must expect
    // that label.
    String result = StringBuilderFactory.create("BitmovinDownloadState(offlineContent=").append(offlineContent).append(", trackIdentifier=").append(trackIdentifier)
        .append(", state=").append(state).append(", downloadedPercentage=").append(downloadedPercentage).append(", downloadedBytes=")
        .append(downloadedBytes).append(')').toString();
    return result;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DownloadState)) {
      return false;
    }
    DownloadState otherState = (DownloadState)other;
    if (!Intrinsics.areEqual(offlineContent, otherState.offlineContent)) {
      return false;
    }
    if (!Intrinsics.areEqual(trackIdentifier, otherState.trackIdentifier)) {
      return false;
    }
    // State is compared by reference, which suits enum constants.
    if (state != otherState.state) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and 0.0f and -0.0f as different, unlike ==.
    if (Float.compare(downloadedPercentage, otherState.downloadedPercentage) != 0) {
      return false;
    }
    return downloadedBytes == otherState.downloadedBytes;
  }
}
