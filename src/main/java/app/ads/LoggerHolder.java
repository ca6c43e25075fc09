/*
 * Lazy holder: the ImaAdLoader logger is created on the first getValue.
 */
package app.ads;

import app.measurement.AppHelpers;
import kotlin.Lazy;

public final class LoggerHolder {
    public static final Lazy logger
            = (Lazy) AppHelpers.createLazyDefault(LoggerFactory.instance);
}
