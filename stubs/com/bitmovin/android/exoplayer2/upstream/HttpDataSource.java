// Stand-in for the media engine's HttpDataSource (a data source over HTTP, with request headers
// and response code), its factories, request-property store and exceptions. It decodes and
// renders nothing; DefaultHttpDataSource does the real HTTP reading.
package com.bitmovin.android.exoplayer2.upstream;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface HttpDataSource extends DataSource {
    @Override
    long open(DataSpec dataSpec) throws HttpDataSourceException;

    @Override
    int read(byte[] buffer, int offset, int length) throws HttpDataSourceException;

    @Override
    void close() throws HttpDataSourceException;

    int getResponseCode();

    void setRequestProperty(String name, String value);

    void clearAllRequestProperties();

    /** Makes HTTP data sources. */
    interface Factory extends DataSource.Factory {
        @Override
        HttpDataSource createDataSource();
    }

    /** A factory whose sources share default request properties. */
    abstract class BaseFactory implements Factory {
        public final RequestProperties defaultRequestProperties = new RequestProperties();

        @Override
        public HttpDataSource createDataSource() {
            return createDataSourceInternal(defaultRequestProperties);
        }

        /** Makes a source that sends the given default request properties. */
        protected HttpDataSource createDataSourceInternal(RequestProperties defaultRequestProperties) {
            // The library's BaseFactory leaves createDataSourceInternal abstract for each
            // subclass, while this stub always builds a DefaultHttpDataSource with the default
            // connect and read timeouts.
            return new DefaultHttpDataSource(null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                    DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, false, defaultRequestProperties);
        }
    }

    /** Request headers, with a snapshot that is remade after each change. */
    final class RequestProperties {
        public final Map<String, String> requestProperties = new HashMap<>();
        public Map<String, String> requestPropertiesSnapshot;

        public synchronized void set(String name, String value) {
            requestPropertiesSnapshot = null;
            requestProperties.put(name, value);
        }

        public synchronized void clear() {
            requestPropertiesSnapshot = null;
            requestProperties.clear();
        }

        public synchronized Map<String, String> getSnapshot() {
            if (requestPropertiesSnapshot == null) {
                requestPropertiesSnapshot = Collections.unmodifiableMap(new HashMap<>(requestProperties));
            }
            return requestPropertiesSnapshot;
        }
    }

    /** An error while opening, reading or closing an HTTP source. */
    class HttpDataSourceException extends IOException {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_READ = 2;
        public static final int TYPE_CLOSE = 3;

        public final DataSpec dataSpec;
        public final int type;

        public HttpDataSourceException(String message, DataSpec dataSpec, int type) {
            super(message);
            this.dataSpec = dataSpec;
            this.type = type;
        }

        public HttpDataSourceException(IOException cause, DataSpec dataSpec, int type) {
            super(cause);
            this.dataSpec = dataSpec;
            this.type = type;
        }
    }

    /** The server answered with a status outside 2xx. */
    final class InvalidResponseCodeException extends HttpDataSourceException {
        public final int responseCode;
        public final String responseMessage;
        public final Map<String, List<String>> headerFields;
        public final byte[] responseBody;

        public InvalidResponseCodeException(int responseCode, String responseMessage,
                Map<String, List<String>> headerFields, DataSpec dataSpec, byte[] responseBody) {
            super("Response code: " + responseCode, dataSpec, TYPE_OPEN);
            this.responseCode = responseCode;
            this.responseMessage = responseMessage;
            this.headerFields = headerFields;
            this.responseBody = responseBody;
        }
    }
}
