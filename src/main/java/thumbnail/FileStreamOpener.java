/*
 * Opens the given string as a local file path with FileInputStream, deferred as a zero-argument
 * function for ThumbnailStreams.invokeWithContext.
 */
package thumbnail;

import java.io.FileInputStream;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FileStreamOpener extends Lambda implements Function0 {
    public final String url;

    public FileStreamOpener(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final Object invoke() {
        try {
            // A missing file throws FileNotFoundException, an IOException, which passes unwrapped
            // through sneakyThrow so the loader reports it as a failure result.
            return new FileInputStream(url);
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
