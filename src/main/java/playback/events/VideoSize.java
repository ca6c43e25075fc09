/*
 * Immutable video dimensions with an unapplied rotation and a pixel aspect ratio. Instances
 * compare by value and are written to an Android Bundle under four keys built from indices 0 to 3.
 */
package playback.events;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.bitmovin.android.exoplayer2.Bundleable;

import util.TimeUtil;

public class VideoSize implements Bundleable {
   /**
    * Zero width and height, no rotation and square pixels.
    */
   public static final VideoSize DEFAULT = new VideoSize(0, 0, 0, 1.0F);
   public static final String FIELD_WIDTH = TimeUtil.keyFor(0);
   public static final String FIELD_HEIGHT = TimeUtil.keyFor(1);
   public static final String FIELD_ROTATION = TimeUtil.keyFor(2);
   public static final String FIELD_PIXEL_RATIO = TimeUtil.keyFor(3);
   @IntRange(
      from = 0L
   )
   public final int width;
   @IntRange(
      from = 0L
   )
   public final int height;
   @IntRange(
      from = 0L,
      to = 359L
   )
   public final int unappliedRotationDegrees;
   @FloatRange(
      from = 0.0D,
      fromInclusive = false
   )
   public final float pixelWidthHeightRatio;

   public VideoSize(@IntRange(
   from = 0L
) int width, @IntRange(
   from = 0L
) int height, @IntRange(
   from = 0L,
   to = 359L
) int unappliedRotationDegrees, @FloatRange(
   from = 0.0D,
   fromInclusive = false
) float pixelWidthHeightRatio) {
      // The range annotations are lint hints only; the constructor stores the values without
      // checking them.
      this.width = width;
      this.height = height;
      this.unappliedRotationDegrees = unappliedRotationDegrees;
      this.pixelWidthHeightRatio = pixelWidthHeightRatio;
   }

   public boolean equals(@Nullable Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof VideoSize)) {
         return false;
      } else {
         VideoSize other = (VideoSize)obj;
         // Equal only when all four fields match; the ratio is compared with float ==.
         return this.width != other.width?false:(this.height != other.height?false:(this.unappliedRotationDegrees != other.unappliedRotationDegrees?false:this.pixelWidthHeightRatio == other.pixelWidthHeightRatio));
      }
   }

   public int hashCode() {
      // Example: 1920x1080 with rotation 0 and ratio 1.0 gives (217+1920)*31+1080 = 67327, then
      // 2087137, then 2087137*31 plus the raw bits of 1.0 (1065353216) = 1130054463.
      int result = 217;
      result = (result + this.width) * 31 + this.height;
      result = result * 31 + this.unappliedRotationDegrees;
      return result * 31 + Float.floatToRawIntBits(this.pixelWidthHeightRatio);
   }

   @Override
   public Bundle toBundle() {
      // Writes all four fields under the static FIELD_ keys.
      Bundle bundle = new Bundle();
      bundle.putInt(FIELD_WIDTH, this.width);
      bundle.putInt(FIELD_HEIGHT, this.height);
      bundle.putInt(FIELD_ROTATION, this.unappliedRotationDegrees);
      bundle.putFloat(FIELD_PIXEL_RATIO, this.pixelWidthHeightRatio);
      return bundle;
   }
}
