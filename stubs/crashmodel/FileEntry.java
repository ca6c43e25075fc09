// Stand-in for the crash reporting library's report file (a file name and its contents), under
// the name the merged classes use. The crash reporting library is not on the build; this holds
// the values its builder was given.
package crashmodel;

public final class FileEntry {
    public final String filename;
    public final byte[] contents;

    private FileEntry(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    /** Collects the file's values; build fails when one is missing. */
    public static final class Builder {
        private String filename;
        private byte[] contents;

        public Builder setFilename(String filename) {
            if (filename == null) {
                throw new NullPointerException("Null filename");
            }
            this.filename = filename;
            return this;
        }

        public Builder setContents(byte[] contents) {
            if (contents == null) {
                throw new NullPointerException("Null contents");
            }
            this.contents = contents;
            return this;
        }

        public FileEntry build() {
            String missing = "";
            if (filename == null) {
                missing += " filename";
            }
            if (contents == null) {
                missing += " contents";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new FileEntry(filename, contents);
        }
    }
}
