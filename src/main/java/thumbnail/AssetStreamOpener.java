/*
 * Opens an asset through the loader's AssetManager as a zero-argument function, so
 * LoadThumbnailContinuation can run it through ThumbnailStreams.invokeWithContext after a
 * cancellation check.
 */
package thumbnail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AssetStreamOpener extends Lambda implements Function0 {
    public final DefaultThumbnailLoader loader;
    public final String url;

    public AssetStreamOpener(DefaultThumbnailLoader loader, String url) {
        super(0);
        this.loader = loader;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        try {
            // Checked failures from open, such as IOException, leave unwrapped through
            // sneakyThrow, so the caller's catch of IOException still matches them.
            return this.loader.assets.open(this.url);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
