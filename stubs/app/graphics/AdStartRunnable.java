// Stand-in for the image pipeline's wrapping drawable (Fresco's; not on the build), under the
// name this package gives it: draws the wrapped drawable and reports the given width and height
// as its intrinsic size. Hands on to the platform's DrawableWrapper.
package app.graphics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class AdStartRunnable extends DrawableWrapper {
    private final int width;
    private final int height;

    public AdStartRunnable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
