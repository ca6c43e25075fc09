/*
 * Zero-argument function that gets the ImaAdLoader logger from LoggerProvider. Its single instance
 * feeds the lazy logger in LoggerHolder.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logs.LoggerProvider;

public final class LoggerFactory extends Lambda implements Function0 {

    public static final LoggerFactory instance = new LoggerFactory();

    public LoggerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LoggerProvider.get(ImaAdLoader.class);
    }
}
