// Stand-in for slf4j's LoggerFactory (org.slf4j.LoggerFactory) under an invented name: create is
// getLogger(Class); its caller casts the result to org.slf4j.Logger. Hands on to the real factory.
package inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Injector {
    private Injector() {
    }

    public static Logger create(Class<?> clazz) {
        return LoggerFactory.getLogger(clazz);
    }
}
