package network;

import java.util.concurrent.Future;

/**
 * Same shape as the request side: it is handed the load's type and response, and its untyped
 * Future may give back a replacement response.
 */
public interface HttpResponsePreprocessor {
    public Future preprocess(SourceType type, HttpResponse response);
}
