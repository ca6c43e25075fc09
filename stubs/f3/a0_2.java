// Stand-in for the media engine's parsable byte array (a byte buffer read front to back with a position and a
// limit). It decodes and renders nothing itself; it reads the bytes it is given.
package f3;

public class a0_2 {
    /** The bytes. */
    public byte[] a;
    /** Read position. */
    public int b;
    /** Limit of readable bytes. */
    public int c;

    public a0_2() {
        this.a = new byte[0];
    }

    public a0_2(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    /** Resets to a zeroed buffer of the given limit, reading from the start. */
    public void D(int limit) {
        this.a = a.length < limit ? new byte[limit] : a;
        this.b = 0;
        this.c = limit;
    }

    /** Resets to read the first limit bytes of data. */
    public void E(byte[] data, int limit) {
        this.a = data;
        this.b = 0;
        this.c = limit;
    }

    /** Sets the read position. */
    public void G(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + c);
        }
        this.b = position;
    }

    /** Skips bytes. */
    public void H(int bytes) {
        G(b + bytes);
    }

    /** Next unsigned byte, without reading it. */
    public int b() {
        return a[b] & 0xFF;
    }

    /** Reads an unsigned byte. */
    public int v() {
        return a[b++] & 0xFF;
    }

    /** Reads an unsigned big-endian 16-bit value. */
    public int A() {
        int value = ((a[b] & 0xFF) << 8) | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }

    /** Reads an unsigned big-endian 24-bit value. */
    public int x() {
        int value = ((a[b] & 0xFF) << 16) | ((a[b + 1] & 0xFF) << 8) | (a[b + 2] & 0xFF);
        b += 3;
        return value;
    }

    /** Reads length bytes into buffer at offset. */
    public void d(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }
}
