/*
 * A Parcel creator for MediaSourceConfig that accepts two encodings by retrying the read with the
 * other reader flag. The shared instance holds no state.
 */
package app.offline3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import media.parcel.MediaSourceConfig;
import media.parcel.SourceParcelKt;

public final class LenientParcelCreator implements Parcelable.Creator {
   public static final LenientParcelCreator instance = new LenientParcelCreator();

   @Override
   public final Object createFromParcel(Parcel source) {
      Intrinsics.checkNotNullParameter(source, "input");
      // Saved so that a failed first read can be undone before the retry.
      int prevPos = source.dataPosition();

      MediaSourceConfig config;
      try {
         config = SourceParcelKt.readMediaSourceConfig(source, false);
      } catch (Exception e) {
         // Rewind and read again with the flag set.
         source.setDataPosition(prevPos);
         // If this second read also throws, the exception propagates out of createFromParcel.
         config = SourceParcelKt.readMediaSourceConfig(source, true);
      }

      return config;
   }

   @Override
   public final Object[] newArray(int size) {
      return new MediaSourceConfig[size];
   }
}
