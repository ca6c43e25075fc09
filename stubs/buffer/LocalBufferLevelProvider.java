// Stand-in for the media engine's buffered-range bookkeeping, under the name the project's files
// use: only its entry, which is ordered by its key.
package buffer;

public final class LocalBufferLevelProvider {
    private LocalBufferLevelProvider() {
    }

    public interface Entry {
        Comparable key();
    }
}
