// Stand-in for the image pipeline's drawable factory (Fresco's; not on the build), under an
// invented name: whether it can make a drawable of a decoded image, and the drawable.
package app.decode;

import android.graphics.drawable.Drawable;

import app.image.Resource;

public interface DrawableDecoder {
    boolean canDecode(Resource resource);

    Drawable decode(Resource resource);
}
