// Stand-in for OkHttp's client (okhttp3.OkHttpClient) under an invented name; extends the real
// client. Its Builder wraps the real builder and carries the retry setting over.
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient() {
        super();
    }

    public HttpClient(Builder builder) {
        super(builder.builder.retryOnConnectionFailure(builder.retryOnFailure));
    }

    public static final class Builder {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        boolean retryOnFailure = true;

        public boolean getRetryOnFailure() {
            return retryOnFailure;
        }

        public void setRetryOnFailure(boolean retryOnFailure) {
            this.retryOnFailure = retryOnFailure;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }
    }
}
