// Stand-in for the media engine's bit reader under an invented name: reads bits most significant
// first. Hands on to media3's ParsableBitArray.
package shared;

import androidx.media3.common.util.ParsableBitArray;

public final class BitReader {
    private final ParsableBitArray bits;

    public BitReader(byte[] data) {
        bits = new ParsableBitArray(data);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public boolean readBit() {
        return bits.readBit();
    }
}
