// Stand-in for an outside internal singleton (no registry serves it under this name) that a
// merged class keeps an instance of: keeps the case index it was made with. Hands on to nothing.
package shared;

public final class BitrateTracker {
    private final int index;

    public BitrateTracker(int index) {
        this.index = index;
    }
}
