/*
 * Holds static helpers that turn Android measure specs into Yoga sizes and modes, and a helper
 * that builds a NotImplementedException after a null check. The class itself is a
 * MediaCodecSelector that defers to MediaCodecUtil.
 */
package app.serializers;

import android.view.View;

import app.measurement.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.android.exoplayer2.mediacodec.MediaCodecSelector;

import com.bitmovin.android.exoplayer2.mediacodec.MediaCodecUtil;

import com.facebook.yoga.YogaMeasureMode;

import errors.NotImplementedException;

import java.util.List;

import kotlinx.serialization.encoding.Decoder;

public final class DecoderSelector implements MediaCodecSelector {
   public static final DecoderSelector INSTANCE = new DecoderSelector();

   /**
    * Returns positive infinity only when value differs from limit and limit is infinite; in every
    * other case limit passes through CoroutineLauncher.toLayoutSize.
    */
   public static float measureSize(float value, float limit) {
      float result;
      if(value == limit) {
         result = CoroutineLauncher.toLayoutSize(limit);
      } else if(Float.isInfinite(limit)) {
         result = Float.POSITIVE_INFINITY;
      } else {
         result = CoroutineLauncher.toLayoutSize(limit);
      }

      return result;
   }

   /**
    * Example: value 300 with limit 300 gives EXACTLY, value 0 with an infinite limit gives
    * UNDEFINED, and value 0 with limit 300 gives AT_MOST. These are the pairs that exactSize and
    * maxSize yield for EXACTLY, UNSPECIFIED and AT_MOST specs of 300.
    */
   public static YogaMeasureMode measureMode(float value, float limit) {
      YogaMeasureMode mode;
      if(value == limit) {
         mode = YogaMeasureMode.EXACTLY;
      } else if(Float.isInfinite(limit)) {
         mode = YogaMeasureMode.UNDEFINED;
      } else {
         mode = YogaMeasureMode.AT_MOST;
      }

      return mode;
   }

   public static float exactSize(int measureSpec) {
      int mode = View.MeasureSpec.getMode(measureSpec);
      int size = View.MeasureSpec.getSize(measureSpec);
      // 1073741824 is MeasureSpec.EXACTLY
      return mode == 1073741824 ? size : 0.0F;
   }

   public static float maxSize(int measureSpec) {
      int mode = View.MeasureSpec.getMode(measureSpec);
      int size = View.MeasureSpec.getSize(measureSpec);
      // 0 is MeasureSpec.UNSPECIFIED
      return mode == 0 ? Float.POSITIVE_INFINITY : size;
   }

   /**
    * parameterName is the label the null check reports; the exception is returned, not thrown, so
    * callers write throw themselves.
    */
   public static NotImplementedException createSerializationException(Object decoder, String parameterName, String message) {
      Intrinsics.checkNotNullParameter(decoder, parameterName);
      return new NotImplementedException(message);
   }

   @Override
   public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
      return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
   }
}
