/*
 * Gives write-only serializers one way to refuse decoding: each of the three methods checks the
 * decoder for null and then returns a NotImplementedError carrying the message.
 */
package app.serializers;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

/**
 * The error the write-only serializers give on decoding, as DecoderSelector.createSerializationException
 * does, under the names these callers use. The error is returned; callers throw it. A null decoder is
 * reported under parameterName.
 */
public final class SerializerErrors {
    private SerializerErrors() {
    }

    public static NotImplementedError unsupported(Object decoder, String parameterName, String message) {
        // A null decoder makes this check throw at once, naming parameterName, and no error is
        // returned.
        Intrinsics.checkNotNullParameter(decoder, parameterName);
        // The error is returned rather than thrown so that the caller can write "throw" and end
        // its method in a throw.
        return new NotImplementedError(message);
    }

    public static NotImplementedError notImplemented(Object decoder, String parameterName, String message) {
        Intrinsics.checkNotNullParameter(decoder, parameterName);
        return new NotImplementedError(message);
    }

    public static NotImplementedError createSerializationException(Object decoder, String parameterName, String message) {
        Intrinsics.checkNotNullParameter(decoder, parameterName);
        return new NotImplementedError(message);
    }
}
