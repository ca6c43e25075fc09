/*
 * Helpers shared by the thumbnail loader: a cancellation check before a stream opener runs, and a
 * full read of an InputStream into a byte array. The logger is named after DefaultThumbnailLoader
 * and receives load errors and cancellations.
 */
package thumbnail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.cache.IoUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import auth.AdUtils;

import kotlinx.coroutines.CoroutineScope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ThumbnailStreams {
    public static final Logger logger = LoggerFactory.getLogger(DefaultThumbnailLoader.class);

    public static final Object invokeWithContext(CoroutineScope coroutineScope, Function0 function0) {
        // The scope's context goes to ensureActive before the opener runs, so an exception from
        // that check stops the opener from running at all.
        AdUtils.ensureActive(coroutineScope.getCoroutineContext());
        return function0.invoke();
    }

    public static byte[] readAllBytes(InputStream inputStream) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                byte[] buffer = new byte[1024];
                // Reads in chunks of up to 1024 bytes until read returns -1; a 2500-byte stream
                // may arrive as 1024, 1024 and 452 bytes.
                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, "outputStream.toByteArray()");
            } catch (Throwable error) {
                // Only the output buffer is closed here; the input stream stays with the caller,
                // which closes it.
                IoUtils.closeFinally(byteArrayOutputStream, error);
                throw error;
            }
            IoUtils.closeFinally(byteArrayOutputStream, null);
            return byteArray;
        } catch (Throwable error) {
            // Checked IOExceptions from read leave unwrapped through sneakyThrow, so callers can
            // still catch IOException.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
