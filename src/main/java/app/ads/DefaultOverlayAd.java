/*
 * Immutable overlay (non-linear) ad value holding a size, an id, media file and click-through URLs
 * and deal data, with isLinear always false. The mask constructor lets callers fall back to a
 * default for each argument. equals, hashCode and toString each cover all seven fields in
 * declaration order.
 */
package app.ads;

import java.util.Objects;

import advertising.MediaFileDetails;
import advertising.NonLinearAd;

public final class DefaultOverlayAd implements NonLinearAd {
   public final int width;
   public final int height;
   public final boolean isLinear;
   public final String id;
   public final String mediaFileUrl;
   public final String clickThroughUrl;
   public final MediaFileDetails data;

   /**
    * Mask 127 sets bits 1 through 64, so every field takes its default: width and height 0, and
    * the strings and data null.
    */
   public DefaultOverlayAd() {
      this(0, 0, null, null, null, null, 127);
   }

   // Bits of defaultsMask select which arguments fall back to their defaults.
   public DefaultOverlayAd(int width, int height, String id, String mediaFileUrl, String clickThroughUrl, MediaFileDetails data, int defaultsMask) {
      // Each field has its own bit: 1 width, 2 height, 8 id, 0x10 media URL, 0x20 click-through
      // URL, 0x40 data; bit 4 is not read. For example, mask 3 zeroes the size and keeps
      // everything else.
      int resolvedWidth = (defaultsMask & 1) != 0 ? 0 : width;
      int resolvedHeight = (defaultsMask & 2) != 0 ? 0 : height;
      String resolvedId = (defaultsMask & 8) != 0 ? null : id;
      String resolvedMediaFileUrl = (defaultsMask & 0x10) != 0 ? null : mediaFileUrl;
      String resolvedClickThroughUrl = (defaultsMask & 0x20) != 0 ? null : clickThroughUrl;
      MediaFileDetails resolvedData = (defaultsMask & 0x40) != 0 ? null : data;
      this.width = resolvedWidth;
      this.height = resolvedHeight;
      // Set only here, so within this class isLinear never differs between two instances.
      this.isLinear = false;
      this.id = resolvedId;
      this.mediaFileUrl = resolvedMediaFileUrl;
      this.clickThroughUrl = resolvedClickThroughUrl;
      this.data = resolvedData;
   }

   @Override
   public final String toString() {
      return new StringBuilder("DefaultOverlayAd(width=").append(width).append(", height=").append(height).append(", isLinear=")
            .append(isLinear).append(", id=").append(id).append(", mediaFileUrl=").append(mediaFileUrl).append(", clickThroughUrl=")
            .append(clickThroughUrl).append(", data=").append(data).append(')').toString();
   }

   @Override
   public final String getClickThroughUrl() {
      return clickThroughUrl;
   }

   @Override
   public final String getMediaFileUrl() {
      return mediaFileUrl;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // The class is final, so only another DefaultOverlayAd can be equal. Nullable fields compare
      // through Objects.equals, and two nulls count as equal.
      if (!(o instanceof DefaultOverlayAd)) {
         return false;
      }
      DefaultOverlayAd other = (DefaultOverlayAd) o;
      if (width != other.width) {
         return false;
      }
      if (height != other.height) {
         return false;
      }
      if (isLinear != other.isLinear) {
         return false;
      }
      if (!Objects.equals(id, other.id)) {
         return false;
      }
      if (!Objects.equals(mediaFileUrl, other.mediaFileUrl)) {
         return false;
      }
      if (!Objects.equals(clickThroughUrl, other.clickThroughUrl)) {
         return false;
      }
      if (!Objects.equals(data, other.data)) {
         return false;
      }
      return true;
   }

   @Override
   public final MediaFileDetails getData() {
      return data;
   }

   @Override
   public final int getHeight() {
      return height;
   }

   @Override
   public final String getId() {
      return id;
   }

   @Override
   public final int getWidth() {
      return width;
   }

   @Override
   public final int hashCode() {
      // Each field is added and then multiplied by 31, with int overflow wrapping. For example,
      // width 2, height 3 and all else null gives 65*31=2015, then 62465, 1936415, 60028865 and
      // 1860894815.
      int result = (width * 31 + height) * 31;
      int linear = isLinear ? 1 : 0;
      result = (result + linear) * 31;
      result = (result + (id == null ? 0 : id.hashCode())) * 31;
      result = (result + (mediaFileUrl == null ? 0 : mediaFileUrl.hashCode())) * 31;
      result = (result + (clickThroughUrl == null ? 0 : clickThroughUrl.hashCode())) * 31;
      return result + (data != null ? data.hashCode() : 0);
   }

   @Override
   public final boolean isLinear() {
      return isLinear;
   }
}
