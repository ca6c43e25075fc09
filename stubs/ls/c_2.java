// Stand-in for slf4j's LoggerFactory (org.slf4j.LoggerFactory) under an obfuscated name; d is
// getLogger(Class) and e is getLogger(String). Hands on to org.slf4j.LoggerFactory.
package ls;

import org.slf4j.LoggerFactory;

public final class c_2 {
    private c_2() {
    }

    /** getLogger(Class). */
    public static b_2 d(Class<?> clazz) {
        return new b_2(LoggerFactory.getLogger(clazz));
    }

    /** getLogger(String). */
    public static b_2 e(String name) {
        return new b_2(LoggerFactory.getLogger(name));
    }
}
