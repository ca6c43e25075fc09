// Stand-in for the crash reporting library's build id of a native library (library name, CPU
// architecture, build id), under the name the merged classes use. The crash reporting library is
// not on the build; this holds the values its builder was given.
package crashmodel;

public final class BuildIdInfo {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    private BuildIdInfo(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }

    /** Collects the values; build fails when one is missing. */
    public static final class Builder {
        public String libraryName;
        public String arch;
        public String buildId;

        public BuildIdInfo build() {
            String missing = "";
            if (libraryName == null) {
                missing += " libraryName";
            }
            if (arch == null) {
                missing += " arch";
            }
            if (buildId == null) {
                missing += " buildId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BuildIdInfo(libraryName, arch, buildId);
        }
    }
}
