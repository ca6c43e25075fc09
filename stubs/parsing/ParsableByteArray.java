// Stand-in for the media engine's ParsableByteArray (reads values and lines from a byte array),
// under the name this package gives it. It decodes no media; it reads the bytes it was given.
package parsing;

import java.nio.charset.StandardCharsets;

public final class ParsableByteArray {
    private byte[] data = new byte[0];
    private int position;
    private int limit;

    public ParsableByteArray() {
    }

    /** Reads from the first {@code limit} bytes of the data, from the start. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    /**
     * The next line as UTF-8 text, without its terminator (\n, \r or \r\n) and without a leading
     * byte order mark on the first line; null at the end of the data.
     */
    public String readLine() {
        if (bytesLeft() == 0) {
            return null;
        }
        int start = position;
        // This skips a byte order mark only at the very start of the data; the engine's readLine
        // skips one at the start of any line.
        if (start == 0 && limit >= 3 && (data[0] & 0xFF) == 0xEF && (data[1] & 0xFF) == 0xBB
                && (data[2] & 0xFF) == 0xBF) {
            start = 3;
        }
        int end = start;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = new String(data, start, end - start, StandardCharsets.UTF_8);
        position = end;
        if (position < limit && data[position] == '\r') {
            position++;
        }
        if (position < limit && data[position] == '\n') {
            position++;
        }
        return line;
    }
}
