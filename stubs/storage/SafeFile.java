// Stand-in for the media engine's AtomicFile under the name this package gives it, where the
// backup file is called backupFile. It decodes and renders nothing; it hands on to the engine's
// AtomicFile stand-in (util.AtomicFile), which it extends, so both names reach the same files.
package storage;

import java.io.File;

public final class SafeFile extends util.AtomicFile {
    public final File backupFile;

    public SafeFile(File baseName) {
        super(baseName);
        this.backupFile = backupName;
    }
}
