/*
 * A Parcelable bundle for a download request: raw data bytes, a cache directory, a download
 * directory, a persistence flag and a key-provider callback. Parcel reads are positional, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package app.offline3;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.offline.model.ResourceIdentifierCallback;

import app.schedule.ParcelUtils;

public final class DownloadRequestState implements Parcelable {
   public final byte[] data;
   public final File cacheDirectory;
   public final File downloadDirectory;
   public final boolean persistent;
   public final ResourceIdentifierCallback keyProvider;
   public static final Parcelable.Creator<DownloadRequestState> CREATOR = new Parcelable.Creator<DownloadRequestState>() {
      @Override
      public DownloadRequestState createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads fields in write order: the byte array, two serialized Files, an int flag in which
         // any non-zero value means persistent, and then the key provider.
         return new DownloadRequestState(parcel.createByteArray(), (File) parcel.readSerializable(), (File) parcel.readSerializable(),
                 parcel.readInt() != 0, (ResourceIdentifierCallback) ParcelUtils.readParcelable(parcel));
      }

      @Override
      public DownloadRequestState[] newArray(int size) {
         return new DownloadRequestState[size];
      }
   };

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeByteArray(this.data);
      out.writeSerializable(this.cacheDirectory);
      out.writeSerializable(this.downloadDirectory);
      // Written as 1 or 0 so that the int read by CREATOR maps back to the boolean.
      out.writeInt(this.persistent ? 1 : 0);
      ParcelUtils.writeParcelable(this.keyProvider, out, flags);
   }

   public DownloadRequestState(byte[] data, File cacheDirectory, File downloadDirectory, boolean persistent, ResourceIdentifierCallback keyProvider) {
      // Only cacheDirectory is checked for null. data, downloadDirectory and keyProvider are
      // stored as given.
      Intrinsics.checkNotNullParameter(cacheDirectory, "cacheDirectory");
      this.data = data;
      this.cacheDirectory = cacheDirectory;
      this.downloadDirectory = downloadDirectory;
      this.persistent = persistent;
      this.keyProvider = keyProvider;
   }
}
