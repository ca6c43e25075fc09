// Stand-in for the media engine's Allocation (a slice of a byte array handed out by an
// allocator), under the name this package gives it. It decodes and renders nothing; it holds the
// array and offset it was given.
package app.media2;

public final class Allocation {
    public final byte[] data;
    public final int offset;

    public Allocation(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
