/*
 * Holds a single slf4j Logger created when the class loads; it is named after PlayerComponents, so
 * its output appears under that class name.
 */
package app.player2;

import kotlin.jvm.internal.Intrinsics;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PlayerLog {
    public static final Logger logger;

    static {
        Logger logger2 = LoggerFactory.getLogger(PlayerComponents.class);
        Intrinsics.checkNotNullExpressionValue(logger2, "getLogger(T::class.java)");
        logger = logger2;
    }
}
