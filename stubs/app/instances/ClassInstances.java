// Stand-in for slf4j's LoggerFactory (org.slf4j.LoggerFactory) under an invented name: forClass is
// getLogger(Class), as the lazy logger its caller builds uses it. Hands on to the real factory.
package app.instances;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClassInstances {
    private ClassInstances() {
    }

    public static Logger forClass(Class<?> clazz) {
        return LoggerFactory.getLogger(clazz);
    }
}
