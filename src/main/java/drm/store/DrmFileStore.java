/*
 * Persists one optional byte array in a SafeFile as a version int, a length int and the Base64
 * text of the data. save with null deletes the stored file. load returns null when the main file
 * is absent and otherwise parses the same layout back.
 */
package drm.store;

import android.util.Base64;

import androidx.annotation.Nullable;

import storage.SafeFile;
import storage.TimeUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class DrmFileStore {
  public final File file;
  public final SafeFile storage;

  public DrmFileStore(File file) {
    this.file = file;
    this.storage = new SafeFile(file);
  }

  public final void save(@Nullable byte[] data) throws IOException {
    if (data == null) {
      this.storage.delete();
      return;
    }

    DataOutputStream output = null;
    try {
      output = new DataOutputStream(this.storage.startWrite());
      // load rejects any version above 0, so this value and that check must change together.
      output.writeInt(0);
      byte[] encoded = Base64.encode(data, 0);
      output.writeInt(encoded.length);
      output.write(encoded);

      // Finish the write by closing the stream and removing the backup file.
      output.close();
      this.storage.backupFile.delete();
    } catch (Throwable e) {
      // On any failure the stream is closed quietly and the same exception is rethrown, leaving
      // the backup file in place.
      TimeUtil.closeQuietly(output);
      throw e;
    }
  }

  @Nullable
  public final byte[] load() throws IOException {
    if (!this.file.exists()) {
      return null;
    }

    InputStream inputStream = null;
    try {
      inputStream = this.storage.openRead();
      DataInputStream input = new DataInputStream(inputStream);
      int version = input.readInt();
      if (version > 0) {
        throw new IOException("Unsupported drm file version: " + version);
      }
      int length = input.readInt();
      byte[] data = new byte[length];
      // The length prefix counts Base64 bytes, not decoded bytes; if read returns a different
      // count, the file is rejected.
      if (length != input.read(data)) {
        throw new IOException("Invalid drm file");
      }
      return Base64.decode(data, 0);

    } finally {
      TimeUtil.closeQuietly(inputStream);
    }
  }
}
