// Stand-in for a Play services internal converter (outside code no registry serves under this
// name): keeps the base its indexes count from. Hands on to nothing.
package misc;

public final class IndexedConverter {
    private final int base;

    public IndexedConverter(int base) {
        this.base = base;
    }
}
