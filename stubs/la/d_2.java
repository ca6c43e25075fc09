// Stand-in for Fresco's CloseableStaticBitmap (com.facebook.imagepipeline.image.CloseableStaticBitmap)
// under an obfuscated name: a still bitmap held through its own reference d, released on close.
package la;

import android.graphics.Bitmap;
import s8.a_2;

/**
 * Unlike Fresco's CloseableStaticBitmap, this stub exposes its reference as a public field and
 * offers no bitmap, width, height or size getters.
 */
public class d_2 extends c_2 {
    public a_2<Bitmap> d;
    public final h_2 qualityInfo;
    public final int rotationAngle;
    public final int exifOrientation;

    public d_2(a_2<Bitmap> bitmapReference, h_2 qualityInfo, int rotationAngle, int exifOrientation) {
        a_2<Bitmap> own = a_2.h(bitmapReference);
        if (own == null) {
            throw new NullPointerException("bitmap reference is closed");
        }
        this.d = own;
        this.qualityInfo = qualityInfo;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
    }

    @Override
    public synchronized void close() {
        a_2<Bitmap> reference = d;
        d = null;
        a_2.j(reference);
    }
}
