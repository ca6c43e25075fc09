/*
 * Holds settings for an HttpDataSource.BaseFactory: user agent, transfer listener, connect and
 * read timeouts, cross-protocol redirect permission, a listener flag and a WarningCallback. All of
 * them are final and set only in the constructors.
 */
package app.http;

import app.errors.WarningCallback;

import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

import app.media2.w_2;

public final class HttpSourceFactoryBase extends HttpDataSource.BaseFactory {

    public final String userAgent;
    public final w_2 transferListener;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;
    public final boolean hasTransferListener;

    public final WarningCallback warningCallback;

    /**
     * Short form: no listener, 8000 ms connect and read timeouts, no cross-protocol redirects and
     * hasTransferListener set to false.
     */
    public HttpSourceFactoryBase(
        String userAgent, WarningCallback warningCallback
    ) {
        this.userAgent = userAgent;
        this.transferListener = null;
        this.connectTimeoutMillis = 8000;
        this.readTimeoutMillis = 8000;
        this.allowCrossProtocolRedirects = false;
        this.hasTransferListener = false;
        this.warningCallback = warningCallback;
    }

    /**
     * hasTransferListener is stored as given and is not derived from whether transferListener is
     * null.
     */
    public HttpSourceFactoryBase(
        String userAgent, w_2 transferListener,
        int connectTimeoutMillis, int readTimeoutMillis,
        boolean allowCrossProtocolRedirects,
        boolean hasTransferListener,
        WarningCallback warningCallback
    ) {
        this.userAgent = userAgent;
        this.transferListener = transferListener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.hasTransferListener = hasTransferListener;
        this.warningCallback = warningCallback;
    }

}
