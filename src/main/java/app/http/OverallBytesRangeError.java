/*
 * A shared no-argument function that always throws IllegalStateException when invoked;
 * PreprocessHttpResponseLoader calls it when the byte count does not fit in an int.
 */
package app.http;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverallBytesRangeError extends Lambda implements Function0 {
    public static final OverallBytesRangeError instance = new OverallBytesRangeError();

    public OverallBytesRangeError() {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("overallBytesToRead must be <= 2147483647");
    }
}
