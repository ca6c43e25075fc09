/*
 * A DefaultHttpDataSource that can follow HTTP redirects itself and remember where they lead. When
 * trackRedirects is true, makeConnection handles each hop, records each source-to-destination URI
 * in redirectMap, and keeps the last response code for getResponseCode. Later opens of a recorded
 * URI go straight to its stored destination. When trackRedirects is false, all three overrides
 * defer to the superclass.
 */
package app.http;

import android.net.Uri;

import app.util.TimeUtil;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RedirectTrackingHttpDataSource extends DefaultHttpDataSource {
    public boolean trackRedirects = false;
    /**
     * This field is only updated while trackRedirects is true, and it stays 0 until the first
     * tracked connection.
     */
    public int lastResponseCode = 0;
    /**
     * Keys are request URIs and values are the newest known destination of their redirect chain.
     */
    public HashMap redirectMap = new HashMap<Uri, Uri>();

    public RedirectTrackingHttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, HttpDataSource.RequestProperties defaultRequestProperties) {
        super(userAgent, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, defaultRequestProperties);
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        if (trackRedirects) {
            // Go straight to the last known redirect target of this URI
            Uri originalUri = dataSpec.uri;
            // The lookup uses the exact request URI. The rebuilt spec changes only the URI, so
            // position, length, headers and body are kept.
            Uri uri = (Uri) redirectMap.get(originalUri);
            if (uri != null) {
                DataSpec.Builder builder = new DataSpec.Builder(dataSpec);
                builder.uri = uri;
                DataSpec redirectedSpec = builder.build();
                return super.open(redirectedSpec);
            }
        }

        return super.open(dataSpec);
    }

    @Override
    public final HttpURLConnection makeConnection(DataSpec dataSpec) throws IOException {
        if (!trackRedirects)
            return super.makeConnection(dataSpec);

        URL url = new URL(dataSpec.uri.toString());
        int httpMethod = dataSpec.httpMethod;
        byte[] httpBody = dataSpec.httpBody;
        long position = dataSpec.position;
        long length = dataSpec.length;
        // The state of DataSpec flag 1 is passed on as the gzip permission of each hop.
        boolean allowGzip = dataSpec.isFlagSet(1);

        Map<String, String> requestProperties = dataSpec.httpRequestHeaders;
        int redirectCount = 0;
        // The post-increment allows 21 connection attempts. After the 21st redirect the check sees
        // 21, fails, and leaves redirectCount at 22 for the error below.
        while (redirectCount++ <= 20) {
            // The false argument stops the connection from following redirects on its own, so
            // every hop returns here to be checked and recorded.
            HttpURLConnection connection = makeConnection(url, httpMethod, httpBody, position, length, allowGzip, false, requestProperties);

            URL previousUrl = url;
            lastResponseCode = connection.getResponseCode();
            int responseCode = lastResponseCode;
            // The connection is returned unless the code is 300 to 303, or 307/308 on a request
            // without a body. For example, a request with a body that gets 307 returns that 307
            // connection as it is.
            if (responseCode != 300 && responseCode != 301 && responseCode != 302 && responseCode != 303 && (httpBody != null || responseCode != 307 && responseCode != 308)) {
                return connection;
            } else {
                // Later hops are sent without the body, which also lets a later 307 or 308 be
                // followed.
                httpBody = null;
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                if (location != null) {
                    URL redirectUrl = new URL(previousUrl, location);
                    url = redirectUrl;
                    String protocol = redirectUrl.getProtocol();
                    if (!"https".equals(protocol) && !"http".equals(protocol)) {
                        throw new ProtocolException(androidx.appcompat.view.a_2.a("Unsupported protocol redirect: ", protocol));
                    } else if (this.allowCrossProtocolRedirects || protocol.equals(previousUrl.getProtocol())) {
                        Uri redirectSrcUri = Uri.parse(previousUrl.toString());
                        Uri redirectDestinationUri = Uri.parse(redirectUrl.toString());
                        // Extend an existing redirect chain ending at the source, or record a new one
                        Iterator it = redirectMap.entrySet().iterator();
                        boolean inMap = false;
                        while (true) {
                            if (it.hasNext()) {
                                Map.Entry entry = (Map.Entry) it.next();
                                Object redirectMapValue = entry.getValue();
                                if (TimeUtil.areEqual(redirectMapValue, redirectSrcUri)) {
                                    entry.setValue(redirectDestinationUri);
                                    inMap = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // A source that is already a key with a different value keeps its existing
                        // mapping.
                        if (!inMap && !redirectMap.containsKey(redirectSrcUri)) {
                            redirectMap.put(redirectSrcUri, redirectDestinationUri);
                        }
                    } else {
                        throw new ProtocolException("Disallowed cross-protocol redirect (" + previousUrl.getProtocol() + " to " + protocol + ")");
                    }
                } else {
                    throw new ProtocolException("Null location redirect");
                }

            }
        }
        throw new NoRouteToHostException(android.support.v4.media.a_2.c("Too many redirects: ", redirectCount));
    }

    @Override
    public final int getResponseCode() {
        // In tracking mode this returns the code of the last hop fetched, not the one the
        // superclass holds.
        if (!trackRedirects)
            return super.getResponseCode();
        return this.lastResponseCode;
    }

}
