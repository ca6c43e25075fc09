// Stand-in for the media engine's AtomicFile (a file written through a backup so a failed write
// leaves the old content), under the name this package gives it. It decodes and renders nothing;
// it works on the real files: startWrite moves the file to its backup and writes a new one, the
// caller deletes the backup after closing, and openRead falls back to the backup when one is left.
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AtomicFile {
    public final File baseName;
    public final File backupName;

    public AtomicFile(File baseName) {
        this.baseName = baseName;
        this.backupName = new File(baseName.getPath() + ".bak");
    }

    public boolean exists() {
        return baseName.exists() || backupName.exists();
    }

    public void delete() {
        baseName.delete();
        backupName.delete();
    }

    /** Starts a write: keeps the current file as the backup and returns a stream to a new file. */
    public OutputStream startWrite() throws IOException {
        if (baseName.exists()) {
            if (!backupName.exists()) {
                if (!baseName.renameTo(backupName)) {
                    throw new IOException("Couldn't rename file " + baseName + " to backup file " + backupName);
                }
            } else {
                baseName.delete();
            }
        }
        try {
            // Returns a plain FileOutputStream, unlike the engine's AtomicFile, whose stream syncs
            // to disk on close and whose endWrite deletes the backup; this stub has no endWrite.
            return new FileOutputStream(baseName);
        } catch (FileNotFoundException e) {
            File parent = baseName.getParentFile();
            if (parent == null || !parent.mkdirs()) {
                throw new IOException("Couldn't create " + baseName, e);
            }
            return new FileOutputStream(baseName);
        }
    }

    /** Opens the file for reading, restoring the backup first when a write did not finish. */
    public InputStream openRead() throws FileNotFoundException {
        if (backupName.exists()) {
            baseName.delete();
            backupName.renameTo(baseName);
        }
        return new FileInputStream(baseName);
    }
}
