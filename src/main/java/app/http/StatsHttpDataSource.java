/*
 * Wraps an HttpDataSource and records one RequestSpec per load. open creates the record with the
 * source type, the requested URI and the start time, then stores the resolved URI in cacheKey and
 * the response code in priority. read adds to length the bytes it receives. close stores the end
 * time in position and hands the record to the listener. Any failure sets cacheable to false
 * before the exception is rethrown. open must come first, because read and close use the record it
 * creates.
 */
package app.http;

import android.net.Uri;

import androidx.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.media2.TransferListener;
import network.SourceType;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

import java.util.List;
import java.util.Map;

public final class StatsHttpDataSource implements HttpDataSource {
    public static final Logger logger;
    public final SourceType dataSourceType;
    public RequestSpec loadEvent;
    public Listener listener;
    public final HttpDataSource upstream;

    static {
        logger = LoggerFactory.getLogger(StatsHttpDataSource.class);
    }

    public StatsHttpDataSource(SourceType dataSourceType, HttpDataSource upstream, @Nullable Listener listener) {
        this.dataSourceType = dataSourceType;
        this.upstream = upstream;
        this.listener = listener;
    }

    @Override
    public final long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        long bytesToRead;
        // Each open replaces the previous record, so the listener gets a separate record for each
        // open/close cycle.
        this.loadEvent = new RequestSpec(this.dataSourceType, dataSpec.uri.toString(), System.currentTimeMillis());
        try {
            bytesToRead = this.upstream.open(dataSpec);
            RequestSpec clientResponseParser = this.loadEvent;
            clientResponseParser.cacheKey = this.upstream.getUri().toString();
            RequestSpec loadEvent = this.loadEvent;
            // A negative code from upstream, such as -1 when none is known, is stored as 0.
            int responseCode = Math.max(0, this.upstream.getResponseCode());
            loadEvent.priority = responseCode;
        } catch (HttpDataSource.InvalidResponseCodeException e) {
            this.loadEvent.cacheable = false;
            RequestSpec loadEvent = this.loadEvent;
            int responseCode = e.responseCode;
            loadEvent.priority = responseCode;
            throw e;
        } catch (Exception e) {
            this.loadEvent.cacheable = false;
            throw e;
        }
        return bytesToRead;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws HttpDataSource.HttpDataSourceException {
        try {
            int read = this.upstream.read(buffer, offset, length);
            RequestSpec loadEvent = this.loadEvent;
            // End of input returns -1, which the clamp keeps from lowering the byte count.
            loadEvent.length += (long) Math.max(read, 0);
            return read;
        } catch (Exception e) {
            this.loadEvent.cacheable = false;
            throw e;
        }
    }

    @Override
    public final void close() throws HttpDataSource.HttpDataSourceException {
        try {
            this.upstream.close();
        } catch (Exception e) {
            this.loadEvent.cacheable = false;
            throw e;
        } finally {
            // These steps run even when close fails, so the listener still gets the end time and
            // the record marked not cacheable.
            this.loadEvent.position = System.currentTimeMillis();
            Listener listener = this.listener;
            if (listener != null) {
                listener.onDownloadFinished(this.loadEvent);
            }
        }
    }

    @Override
    @Nullable
    public final Uri getUri() {
        // This and the remaining methods delegate to upstream without touching the record.
        return this.upstream.getUri();
    }

    @Override
    public final int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    @Override
    public final void setRequestProperty(String name, String value) {
        this.upstream.setRequestProperty(name, value);
    }

    public interface Listener {
        void onDownloadFinished(RequestSpec spec);
    }
}
