/*
 * Holds a single SLF4J logger named after LicensingService, created once when this class is first
 * initialized.
 */
package app.licensing;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LicensingLogHolder {
    public static final Logger LOGGER;

    static {
        Logger logger = LoggerFactory.getLogger(LicensingService.class);
        // Fails class initialization if the logger factory returns null.
        Intrinsics.checkNotNullExpressionValue(logger, "getLogger(T::class.java)");
        LOGGER = logger;
    }
}
