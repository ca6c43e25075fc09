/*
 * Helpers for HttpURLConnection requests: applyHeaders sets request headers, writeBody sends a
 * UTF-8 body, and readStream reads a response fully into a UTF-8 string.
 */
package app.player2;

import app.cache.IoUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.Map;

public final class HttpUtils {
    /**
     * Reads until read returns -1, copying each chunk of up to 8192 bytes into a buffer whose
     * starting size is the larger of 8192 and available(), then decodes all bytes as UTF-8. The
     * stream is left open for the caller.
     */
    public static final String readStream(InputStream inputStream) throws IOException {
        int initialCapacity = Math.max(8192, inputStream.available());
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(initialCapacity);
        byte[] chunk = new byte[8192];
        for (int read = inputStream.read(chunk); read >= 0; read = inputStream.read(chunk)) {
            buffer.write(chunk, 0, read);
        }
        byte[] responseArray = buffer.toByteArray();
        Intrinsics.checkNotNullExpressionValue(responseArray, "buffer.toByteArray()");
        Charset UTF_8 = Charsets.UTF_8;
        return new String(responseArray, UTF_8);
    }

    /**
     * Writer and output stream are closed in that order, inner before outer, each through
     * IoUtils.closeResource together with the exception caught in its block, if any; a caught
     * exception is rethrown after closing.
     */
    public static final void writeBody(HttpURLConnection connection, String body) throws IOException {
        OutputStream outputStream = connection.getOutputStream();
        Throwable th = null;
        try {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            Throwable th2 = null;
            try {
                BufferedWriter bufferedWriter = writer;
                bufferedWriter.write(body);
                bufferedWriter.flush();
            } catch (Throwable th3) {
                th2 = th3;
                throw th3;
            } finally {
                IoUtils.closeResource(writer, th2);
            }
        } catch (Throwable th4) {
            th = th4;
            throw th4;
        } finally {
            IoUtils.closeResource(outputStream, th);
        }
    }

    public static final void applyHeaders(HttpURLConnection connection, ContentType contentType, Map<String, String> headers) {
        for (Map.Entry<String, String> it : headers.entrySet()) {
            connection.setRequestProperty((String) it.getKey(), (String) it.getValue());
        }
        // Content-Type is set after the map entries, so it replaces any Content-Type value the map
        // supplied.
        connection.setRequestProperty("Content-Type", contentType.mimeType);
    }
}
