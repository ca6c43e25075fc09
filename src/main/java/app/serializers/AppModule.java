/*
 * Forwards its three arguments unchanged to SerializerErrors.notImplemented and returns the result
 * without throwing it.
 */
package app.serializers;

import kotlin.NotImplementedError;

/**
 * The error the write-only serializers give on decoding, the same as SerializerErrors under the
 * name these callers use. The error is returned; callers throw it.
 */
public final class AppModule {
    private AppModule() {
    }

    public static NotImplementedError notImplemented(Object decoder, String parameterName, String message) {
        return SerializerErrors.notImplemented(decoder, parameterName, message);
    }
}
