/*
 * Opens a network URL connection and returns its input stream, deferred as a zero-argument
 * function for ThumbnailStreams.invokeWithContext.
 */
package thumbnail;

import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UrlStreamOpener extends Lambda implements Function0 {
    public final String url;

    public UrlStreamOpener(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final Object invoke() {
        try {
            URLConnection connection = new URL(this.url).openConnection();
            // Only the connect timeout is set, to 10000 ms; reading keeps the URLConnection
            // default read timeout.
            connection.setConnectTimeout(10000);
            // A malformed URL or a failed connection throws an IOException subtype, which
            // sneakyThrow rethrows unwrapped.
            return connection.getInputStream();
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
