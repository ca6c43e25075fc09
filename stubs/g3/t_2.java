// Stand-in for the media engine's video size (width, height, rotation and pixel aspect ratio),
// under its short name. It decodes and renders nothing; it extends the project's VideoSize (the
// readable name of the same type) and mirrors its values in short fields.
package g3;

import playback.events.VideoSize;

public class t_2 extends VideoSize {
    /** Width in pixels. */
    public final int a;
    /** Height in pixels. */
    public final int c;
    /** Pixel width divided by pixel height. */
    public final float e;

    public t_2(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        super(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        this.a = width;
        this.c = height;
        this.e = pixelWidthHeightRatio;
    }
}
