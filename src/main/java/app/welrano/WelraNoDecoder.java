/*
 * Decodes one binary subtitle payload into bitmap cues. The input may first be zlib-inflated, then
 * it is read as segments of a type byte, a 2-byte length and a body. Type 20 fills the palette,
 * type 21 streams encoded pixel bytes and type 22 sets display and object geometry, all gathered
 * in displayState. Type 128 turns the gathered state into at most one cue and then clears it.
 * Reading stops at the first truncated segment or when fewer than 3 bytes remain.
 */
package app.welrano;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import f3.a0_2;
import f3.m0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.zip.Inflater;

import r2.a_2;
import r2.f_2;
import r2.g_2;

public final class WelraNoDecoder extends f_2 {
    @Nullable
    public Inflater inflater;
    public final a0_2 inputBuffer = new a0_2();
    public final a0_2 inflatedBuffer = new a0_2();
    /**
     * Created once and reused by every call, but reset at the start of each call so partial data
     * from an earlier payload never combines with this one.
     */
    public final DvbState displayState = new DvbState();

    @Override
    public final g_2 j(byte[] data, int length, boolean reset) {
        a0_2 buffer = this.inputBuffer;
        buffer.E(data, length);
        a0_2 input = this.inputBuffer;
        // zlib-compressed data starts with 0x78; peek at the next unread byte without consuming it
        if (input.c - input.b > 0 && input.b() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            // When m0_2.M returns true, the input is reloaded from the inflated buffer the same
            // way the raw data was; otherwise the raw bytes are parsed as they stand.
            if (m0_2.M(input, this.inflatedBuffer, this.inflater)) {
                a0_2 inflated = this.inflatedBuffer;
                input.E(inflated.a, inflated.c);
            }
        }
        DvbState state = this.displayState;
        state.reset();
        ArrayList arrayList = new ArrayList();
        while (true) {
            a0_2 segment = this.inputBuffer;
            int limit = segment.c;
            // loop while the input has at least a segment header (3 bytes)
            if (limit - segment.b < 3) {
                return new SubtitleCueList(Collections.unmodifiableList(arrayList));
            }
            DvbState cueState = this.displayState;
            int segmentType = segment.v();   // 1 byte, segment type
            int segmentLength = segment.A(); // 2 bytes, segment length
            // The body ends at this point, counted from just after the header. Every segment that
            // fits ends by seeking here, so a handler that breaks early or reads less still leaves
            // the next header in place.
            int segmentEnd = segment.b + segmentLength;
            a_2 cue;
            if (segmentEnd > limit) {
                // truncated segment: skip the rest of the input
                segment.G(limit);
                cue = null;
            } else {
                if (segmentType != 128) {
                    switch (segmentType) {
                        case 20: {
                            Objects.requireNonNull(cueState);
                            // The body is 2 leading bytes followed by 5-byte entries, so lengths
                            // of 7, 12, 17 and so on pass, and 12 gives 12/5 = 2 entries. The
                            // palette is zeroed first, so ids not listed stay 0.
                            if (segmentLength % 5 != 2) {
                                break;
                            }
                            segment.H(2);
                            Arrays.fill(cueState.palette, 0);
                            int entryCount = segmentLength / 5; // 5 bytes per palette entry
                            for (int entry = 0; entry < entryCount; entry++) {
                                int entryId = segment.v();
                                int luma = segment.v();
                                int colorDifferenceRed = segment.v();
                                int colorDifferenceBlue = segment.v();
                                int alpha = segment.v();
                                // Converts with chroma centred on 128 and each channel clamped to
                                // 0–255, packed as alpha<<24 | R<<16 | G<<8 | B. Luma 128 with Cr
                                // = Cb = 128 gives 128,128,128, while luma 200 with Cr 255 gives R
                                // = 200 + 1.402*127 ≈ 378, clamped to 255.
                                double y = (double) luma;
                                double cr = (double) (colorDifferenceRed - 128);
                                double cb = (double) (colorDifferenceBlue - 128);
                                int[] palette = cueState.palette;
                                palette[entryId] = (m0_2.j((int) ((1.402d * cr) + y), 0, 255) << 16) | (alpha << 24) | (m0_2.j((int) ((y - (0.34414d * cb)) - (0.71414d * cr)), 0, 255) << 8) | m0_2.j((int) ((cb * 1.772d) + y), 0, 255);
                            }
                            cueState.hasPalette = true;
                            break;
                        }
                        case 21: {
                            Objects.requireNonNull(cueState);
                            if (segmentLength < 4) {
                                break;
                            }
                            segment.H(3);
                            boolean isBaseSection = (segment.v() & 128) != 0;
                            int remaining = segmentLength - 4; // read and reduce by count
                            if (isBaseSection) {
                                // The first section carries 7 more bytes: a total length that
                                // counts the 4 bytes of width and height, then width and height
                                // themselves, so the pixel buffer holds totalLength - 4 bytes;
                                // 1004 gives 1000.
                                if (remaining < 7) {
                                    break;
                                }
                                int totalLength = segment.x();
                                if (totalLength < 4) {
                                    break;
                                }
                                cueState.bitmapWidth = segment.A();
                                cueState.bitmapHeight = segment.A();
                                a0_2 pixelBuffer = cueState.pixelData;
                                pixelBuffer.D(totalLength - 4);
                                remaining -= 7;
                            }
                            a0_2 pixelData = cueState.pixelData; // pixel block
                            int position = pixelData.b;
                            int pixelLimit = pixelData.c;
                            if (position < pixelLimit && remaining > 0) {
                                // Copies only as many bytes as fit in the space left, so pixel
                                // data can span sections: a first section of 500 bytes and a
                                // continuation of 500 fill the 1000-byte buffer.
                                int count = Math.min(remaining, pixelLimit - position);
                                segment.d(pixelData.a, position, count);
                                pixelData.G(position + count);
                            }
                            break;
                        }
                        case 22: {
                            Objects.requireNonNull(cueState);
                            // Needs 19 bytes: display width and height, 11 skipped bytes, then
                            // object x and y.
                            if (segmentLength < 19) {
                                break;
                            }
                            cueState.displayWidth = segment.A();
                            cueState.displayHeight = segment.A();
                            segment.H(11);
                            cueState.objectX = segment.A();
                            cueState.objectY = segment.A();
                            break;
                        }
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    // The end segment needs nonzero display and bitmap sizes, a non-empty pixel
                    // buffer and a received palette. If any is missing no cue is produced, but the
                    // state is still cleared.
                    if (cueState.displayWidth != 0 && cueState.displayHeight != 0 && cueState.bitmapWidth != 0 && cueState.bitmapHeight != 0) {
                        a0_2 pixelData = cueState.pixelData;
                        int pixelLimit = pixelData.c;
                        // a cue is only built once all pixel data of the bitmap has been read
                        if (pixelLimit != 0 && pixelData.b == pixelLimit && cueState.hasPalette) {
                            pixelData.G(0);
                            int pixelCount = cueState.bitmapWidth * cueState.bitmapHeight;
                            int[] argbBitmap = new int[pixelCount];
                            int pixelIndex = 0;
                            // A nonzero byte is one palette pixel. A zero byte is followed by a
                            // switch byte: 0 adds nothing, bit 6 chooses a 6-bit run or a 14-bit
                            // run that uses the next byte, and bit 7 colours the run with
                            // palette[next byte] instead of 0. For example, 00 C1 2C 05 fills 300
                            // pixels with palette[5].
                            while (pixelIndex < pixelCount && pixelData.b < pixelLimit) {
                                int colorIndex = pixelData.v();
                                if (colorIndex != 0) {
                                    argbBitmap[pixelIndex] = cueState.palette[colorIndex];
                                    pixelIndex++;
                                } else {
                                    int switchBits = pixelData.v();
                                    if (switchBits != 0) {
                                        int runLength = (switchBits & 64) == 0 ? switchBits & 63 : ((switchBits & 63) << 8) | pixelData.v();
                                        // Runs are clipped to the pixels left, and pixels never
                                        // reached stay 0 if the data runs out first.
                                        runLength = Math.min(runLength, pixelCount - pixelIndex);
                                        Arrays.fill(argbBitmap, pixelIndex, runLength + pixelIndex, (switchBits & 128) == 0 ? 0 : cueState.palette[pixelData.v()]);
                                        pixelIndex = runLength + pixelIndex;
                                    }
                                }
                            }
                            a_2.a_3 builder = new a_2.a_3();
                            builder.b = Bitmap.createBitmap(argbBitmap, cueState.bitmapWidth, cueState.bitmapHeight, Bitmap.Config.ARGB_8888);
                            // Position and size are fractions of the display, so objectX 160 on a
                            // display 1280 wide gives 0.125.
                            builder.h = ((float) cueState.objectX) / ((float) cueState.displayWidth);
                            builder.i = 0;
                            builder.e = ((float) cueState.objectY) / ((float) cueState.displayHeight);
                            builder.f = 0;
                            builder.g = 0;
                            builder.l = ((float) cueState.bitmapWidth) / ((float) cueState.displayWidth);
                            builder.m = ((float) cueState.bitmapHeight) / ((float) cueState.displayHeight);
                            cue = builder.a();
                        } else {
                            cue = null;
                        }
                    } else {
                        cue = null;
                    }
                    cueState.reset();
                }
                segment.G(segmentEnd);
            }

            if (cue != null) {
                arrayList.add(cue);
            }
        }
    }

    public static final class DvbState {
        public final a0_2 pixelData = new a0_2();
        /**
         * Indexed by the 8-bit entry id, so every id byte has a slot.
         */
        public final int[] palette = new int[256];
        public boolean hasPalette;
        public int displayWidth;
        public int displayHeight;
        public int bitmapWidth;
        public int bitmapHeight;
        public int objectX;
        public int objectY;

        /**
         * Palette entries stay in place, but clearing hasPalette means a new palette segment must
         * arrive before the next cue.
         */
        public final void reset() {
            this.displayWidth = 0;
            this.displayHeight = 0;
            this.objectX = 0;
            this.objectY = 0;
            this.bitmapWidth = 0;
            this.bitmapHeight = 0;
            this.pixelData.D(0);
            this.hasPalette = false;
        }
    }
}
