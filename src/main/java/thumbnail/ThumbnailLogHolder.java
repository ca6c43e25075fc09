/*
 * Holds one static SLF4J logger, created at class initialization and named after the
 * DefaultThumbnailService class.
 */
package thumbnail;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ThumbnailLogHolder {
    public static final Logger logger;

    static {
        Logger serviceLogger = LoggerFactory.getLogger(DefaultThumbnailService.class);
        Intrinsics.checkNotNullExpressionValue(serviceLogger, "getLogger(T::class.java)");
        logger = serviceLogger;
    }
}
