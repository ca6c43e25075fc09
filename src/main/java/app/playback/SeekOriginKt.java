/*
 * Static helpers that build text from a string and an int, write a message and its detail joined
 * together to a message or warning log under a tag, and name an origin code.
 */
package app.playback;

import logging.MessageLog;

import warnings.WarningLog;

public final class SeekOriginKt {
    public static String buildString(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static final void logMessage(String message, String detail, String tag) {
        MessageLog.write(tag, message + detail);
    }

    public static final void logWarning(String message, String detail, String tag) {
        WarningLog.write(tag, message + detail);
    }

    public static String originName(int origin) {
        if (origin == 1) {
            return "Internal";
        }
        if (origin == 2) {
            return "Public";
        }
        // Any code other than 1 or 2, including 0, yields the text "null", not a null reference.
        return "null";
    }
}
