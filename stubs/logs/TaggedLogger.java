// Stand-in for slf4j's Logger (org.slf4j.Logger) under an invented name; log is info(String).
// Hands on to the org.slf4j.Logger it wraps.
package logs;

import org.slf4j.Logger;

public final class TaggedLogger {
    public final Logger logger;

    public TaggedLogger(Logger logger) {
        this.logger = logger;
    }

    public void log(String message) {
        logger.info(message);
    }
}
