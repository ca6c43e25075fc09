// Stand-in for the image pipeline's decoded static bitmap (Fresco's; not on the build), under an
// invented name: the bitmap with the width and height it is shown at.
package app.image;

import android.graphics.Bitmap;

public class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public BitmapResource(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }
}
