package network;

import java.util.concurrent.Future;

/**
 * preprocess takes no arguments and returns an untyped Future.
 */
public interface HttpRequestPreprocessor {
    public Future preprocess();
}
