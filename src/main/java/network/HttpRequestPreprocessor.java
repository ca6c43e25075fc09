package network;

import java.util.concurrent.Future;

/**
 * preprocess is handed the load's type and request, and returns an untyped Future of the request
 * to send.
 */
public interface HttpRequestPreprocessor {
    public Future preprocess(SourceType type, HttpRequest request);
}
