// Stand-in for slf4j's LoggerFactory (org.slf4j.LoggerFactory) under an invented name; get is
// getLogger(Class). Hands on to org.slf4j.LoggerFactory and wraps the Logger in a TaggedLogger.
package logs;

import org.slf4j.LoggerFactory;

public final class LoggerProvider {
    public static TaggedLogger get(Class<?> clazz) {
        return new TaggedLogger(LoggerFactory.getLogger(clazz));
    }
}
