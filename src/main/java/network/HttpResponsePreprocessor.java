package network;

import java.util.concurrent.Future;

/**
 * Same shape as the request side: no arguments, an untyped Future result.
 */
public interface HttpResponsePreprocessor {
    public Future preprocess();
}
