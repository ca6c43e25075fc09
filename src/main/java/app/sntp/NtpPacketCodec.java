/*
 * Converts between Java milliseconds and NTP timestamps, which are 32-bit seconds since 1900 plus
 * a 32-bit fraction, inside a 48-byte packet. Its offset and lastSyncTime fields hold the latest
 * sync result: SntpClock's SyncTask writes them and SntpClock.now reads them.
 */
package app.sntp;

public final class NtpPacketCodec {
    public long lastSyncTime;
    public long offset;

    /**
     * Reads four bytes big-endian as an unsigned value. Each byte is turned into 0..255 first, so
     * a byte of -1 counts as 255.
     */
    public final long readTimestamp(byte[] buffer, int position) {
        byte cur1 = buffer[position];
        byte cur2 = buffer[position + 1];
        byte cur3 = buffer[position + 2];
        byte cur4 = buffer[position + 3];
        int num = (cur1 & 128) == 128 ? (128 + (cur1 & 127)) : cur1;
        long cast1 = (long) num;
        int num2 = (cur2 & 128) == 128 ? (128 + (cur2 & 127)) : cur2;
        long cast2 = (long) num2;
        int num3 = (cur3 & 128) == 128 ? (128 + (cur3 & 127)) : cur3;
        long cast3 = (long) num3;
        int num4 = (cur4 & 128) == 128 ? (128 + (cur4 & 127)) : cur4;
        return (cast1 << 24) + (cast2 << 16) + (cast3 << 8) + ((long) num4);
    }

    public final void writeTimestamp(byte[] buffer, long timeMillis) {
        long l1 = timeMillis / 1000;
        // 2208988800 is the number of seconds between the NTP epoch (1900) and the Unix epoch
        // (1970).
        long seconds = l1 + 2208988800L;
        // Bytes 40 to 47 are the packet's transmit timestamp field, with seconds in 40 to 43 and
        // the fraction after them.
        buffer[40] = (byte) ((int) (seconds >> 24));
        buffer[41] = (byte) ((int) (seconds >> 16));
        buffer[42] = (byte) ((int) (seconds >> 8));
        buffer[43] = (byte) ((int) (seconds >> 0));
        // The millisecond remainder is scaled to a fraction of 2^32. For example, 500 ms gives
        // 2147483648, and only its top three bytes are written.
        long l2 = (timeMillis - 1000 * l1) * 4294967296L / 1000;
        buffer[44] = (byte) ((int) (l2 >> 24));
        buffer[45] = (byte) ((int) (l2 >> 16));
        buffer[46] = (byte) ((int) (l2 >> 8));
        buffer[47] = (byte) ((int) ((double) 255 * Math.random()));
    }

    /**
     * For example, a seconds value of 2208988801 with a fraction of 2^31 gives 1000 + 500 = 1500
     * ms.
     */
    public final long readTimeMillis(byte[] buffer, int offset) {
        long l1 = this.readTimestamp(buffer, offset);
        long l2 = this.readTimestamp(buffer, offset + 4);
        return (l1 - 2208988800L) * 1000 + 1000 * l2 / 4294967296L;
    }
}
