// Stand-in for slf4j's Logger (org.slf4j.Logger) under an obfuscated name; c is warn(String) and
// d is error(String, Throwable). Hands on to the org.slf4j.Logger it wraps.
package ls;

import org.slf4j.Logger;

public final class b_2 {
    public final Logger logger;

    public b_2(Logger logger) {
        this.logger = logger;
    }

    public void info(String message) {
        logger.info(message);
    }

    public void warn(String message) {
        logger.warn(message);
    }

    public void error(String message) {
        logger.error(message);
    }

    /** warn(String). */
    public void c(String message) {
        logger.warn(message);
    }

    /** error(String, Throwable). */
    public void d(String message, Throwable throwable) {
        logger.error(message, throwable);
    }
}
