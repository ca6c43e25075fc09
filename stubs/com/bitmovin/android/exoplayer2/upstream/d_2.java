// Stand-in for the media engine's default HTTP data source (reads http(s): URIs), under its short
// name. It extends the real-named DefaultHttpDataSource, which reads the bytes for real; its
// factory sends the user agent it is given.
package com.bitmovin.android.exoplayer2.upstream;

public class d_2 extends DefaultHttpDataSource {
    public d_2(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
               boolean allowCrossProtocolRedirects, RequestProperties defaultRequestProperties) {
        super(userAgent, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, defaultRequestProperties);
    }

    /** Makes HTTP data sources; b is the user agent. */
    public static class a_2 extends HttpDataSource.BaseFactory {
        /** User agent, or null. */
        public String b;

        public a_2() {
        }

        @Override
        protected HttpDataSource createDataSourceInternal(RequestProperties defaultRequestProperties) {
            return new d_2(b, DEFAULT_CONNECT_TIMEOUT_MILLIS, DEFAULT_READ_TIMEOUT_MILLIS, false, defaultRequestProperties);
        }
    }
}
