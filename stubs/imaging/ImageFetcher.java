// Stand-in for the Cast SDK's internal image loader under an invented name: load fetches the image
// at a URI (http(s) or a content resolver URI) off the main thread and hands the bitmap to listener
// on the main thread; clear drops any load still under way. Hands on to BitmapFactory.
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ImageFetcher {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Listener listener;
    // Each load and clear moves this on; a finished load is handed on only if it is still the last.
    private int generation;

    /** Told the loaded bitmap, or null when the image could not be loaded. */
    public interface Listener {
        void onImageLoaded(Bitmap bitmap);
    }

    public ImageFetcher(Context context) {
        this.context = context;
    }

    public void load(Uri uri) {
        final int request = ++generation;
        new Thread(() -> {
            Bitmap bitmap = decode(uri);
            mainHandler.post(() -> {
                if (request == generation && listener != null) {
                    listener.onImageLoaded(bitmap);
                }
            });
        }, "ImageFetcher").start();
    }

    public void clear() {
        generation++;
    }

    private Bitmap decode(Uri uri) {
        try (InputStream in = open(uri)) {
            return in != null ? BitmapFactory.decodeStream(in) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
