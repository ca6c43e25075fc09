// Stand-in for the media engine's DefaultHttpDataSource. It decodes and renders nothing; it reads
// for real over HttpURLConnection: method, body and headers from the DataSpec and the request
// properties, byte range, redirects, gzip, and a non-2xx status as InvalidResponseCodeException.
package com.bitmovin.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * No transfer listener hears of opens, reads or closes here, unlike the library's source, which
 * reports the start, the bytes and the end of each transfer.
 */
public class DefaultHttpDataSource implements HttpDataSource {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8000;

    protected final String userAgent;
    protected final int connectTimeoutMillis;
    protected final int readTimeoutMillis;
    protected final boolean allowCrossProtocolRedirects;
    protected final RequestProperties defaultRequestProperties;
    protected final RequestProperties requestProperties = new RequestProperties();

    private DataSpec dataSpec;
    private HttpURLConnection connection;
    private InputStream inputStream;
    private int responseCode = -1;
    private long bytesToRead;
    private long bytesRead;

    public DefaultHttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, RequestProperties defaultRequestProperties) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    @Override
    public Uri getUri() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }

    @Override
    public int getResponseCode() {
        return connection == null || responseCode <= 0 ? -1 : responseCode;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        if (connection == null) {
            return Collections.emptyMap();
        }
        Map<String, List<String>> headers = new HashMap<>(connection.getHeaderFields());
        headers.remove(null);
        return headers;
    }

    @Override
    public void setRequestProperty(String name, String value) {
        requestProperties.set(name, value);
    }

    @Override
    public void clearAllRequestProperties() {
        requestProperties.clear();
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        this.bytesRead = 0;
        try {
            connection = makeConnection(dataSpec);
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            closeConnectionQuietly();
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        if (responseCode < 200 || responseCode > 299) {
            Map<String, List<String>> headers = connection.getHeaderFields();
            byte[] body = new byte[0];
            InputStream error = connection.getErrorStream();
            if (error != null) {
                try {
                    body = readAll(error);
                } catch (IOException ignored) {
                    // The body of an error answer is only informative.
                }
            }
            String message;
            try {
                message = connection.getResponseMessage();
            } catch (IOException e) {
                message = null;
            }
            closeConnectionQuietly();
            throw new InvalidResponseCodeException(responseCode, message, headers, dataSpec, body);
        }
        try {
            InputStream stream = connection.getInputStream();
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                stream = new GZIPInputStream(stream);
            }
            inputStream = stream;
            // A server that ignored the range request sends the whole body: skip to the position.
            long skip = responseCode == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
            // If the body ends before the position is reached, the loop just stops and reads begin
            // where the stream ended; the library's source fails the open in that case.
            while (skip > 0) {
                long skipped = inputStream.skip(skip);
                if (skipped <= 0) {
                    break;
                }
                skip -= skipped;
            }
        } catch (IOException e) {
            closeConnectionQuietly();
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        if (dataSpec.length != -1) {
            bytesToRead = dataSpec.length;
        } else {
            long contentLength = connection.getContentLengthLong();
            boolean compressed = "gzip".equalsIgnoreCase(connection.getContentEncoding());
            bytesToRead = contentLength != -1 && !compressed
                    ? (responseCode == 200 ? contentLength - dataSpec.position : contentLength) : -1;
        }
        return bytesToRead;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        if (length == 0) {
            return 0;
        }
        if (bytesToRead != -1) {
            long remaining = bytesToRead - bytesRead;
            if (remaining == 0) {
                return -1;
            }
            length = (int) Math.min(length, remaining);
        }
        try {
            int read = inputStream.read(buffer, offset, length);
            // An end of stream before bytesToRead bytes have been read also gives -1 here; the
            // library's source raises an EOFException wrapped in HttpDataSourceException instead.
            if (read == -1) {
                return -1;
            }
            bytesRead += read;
            return read;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }
    }

    @Override
    public void close() throws HttpDataSourceException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_CLOSE);
        } finally {
            inputStream = null;
            closeConnectionQuietly();
        }
    }

    /** Opens the connection for the spec, following redirects as the connection does. */
    public HttpURLConnection makeConnection(DataSpec dataSpec) throws IOException {
        URL url = new URL(dataSpec.uri.toString());
        HttpURLConnection result = makeConnection(url, dataSpec.httpMethod, dataSpec.httpBody,
                dataSpec.position, dataSpec.length, dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP), true,
                dataSpec.httpRequestHeaders);
        if (!allowCrossProtocolRedirects) {
            String after = result.getURL().getProtocol();
            if (!after.equals(url.getProtocol())) {
                result.disconnect();
                throw new java.net.ProtocolException("Disallowed cross-protocol redirect (" + url.getProtocol() + " to " + after + ")");
            }
        }
        return result;
    }

    /** Opens one connection with the given method, body, range, gzip and headers. */
    public HttpURLConnection makeConnection(URL url, int httpMethod, byte[] httpBody, long position,
            long length, boolean allowGzip, boolean followRedirects, Map<String, String> requestParameters)
            throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(connectTimeoutMillis);
        conn.setReadTimeout(readTimeoutMillis);
        Map<String, String> headers = new HashMap<>();
        if (defaultRequestProperties != null) {
            headers.putAll(defaultRequestProperties.getSnapshot());
        }
        headers.putAll(requestProperties.getSnapshot());
        if (requestParameters != null) {
            headers.putAll(requestParameters);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            conn.setRequestProperty(header.getKey(), header.getValue());
        }
        if (position != 0 || length != -1) {
            String range = "bytes=" + position + "-" + (length != -1 ? Long.toString(position + length - 1) : "");
            conn.setRequestProperty("Range", range);
        }
        if (userAgent != null) {
            conn.setRequestProperty("User-Agent", userAgent);
        }
        conn.setRequestProperty("Accept-Encoding", allowGzip ? "gzip" : "identity");
        conn.setInstanceFollowRedirects(followRedirects);
        String method = httpMethod == DataSpec.HTTP_METHOD_POST ? "POST"
                : httpMethod == DataSpec.HTTP_METHOD_HEAD ? "HEAD" : "GET";
        conn.setRequestMethod(method);
        if (httpBody != null) {
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(httpBody.length);
            conn.connect();
            OutputStream os = conn.getOutputStream();
            os.write(httpBody);
            os.close();
        } else {
            conn.connect();
        }
        return conn;
    }

    private void closeConnectionQuietly() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
