/*
 * Marker interface adding no methods, so implementations carry the full ExecutorService contract.
 */
package proto;

import java.util.concurrent.ExecutorService;

public interface CloseableExecutorService extends ExecutorService {
}
