// Stand-in for Fresco's CloseableImage (com.facebook.imagepipeline.image.CloseableImage) under an
// obfuscated name: an image whose resources are released on close.
package la;

import java.io.Closeable;

/**
 * Unlike Fresco's CloseableImage, this stub declares only close, with no size, isClosed or quality
 * info methods.
 */
public abstract class c_2 implements Closeable, g_2 {
    @Override
    public abstract void close();
}
