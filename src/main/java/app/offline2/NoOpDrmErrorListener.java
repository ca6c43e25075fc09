/*
 * Provides a shared singleton WarningCallback whose onWarning only checks that the message is
 * non-null. It stores, logs and forwards nothing, so any warning passed to it is dropped.
 */
package app.offline2;

import app.error.MediaError2;

import app.errors.WarningCallback;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpDrmErrorListener implements WarningCallback {
    public static final NoOpDrmErrorListener INSTANCE = new NoOpDrmErrorListener();

    @Override
    public final void onWarning(MediaError2 source, String error) {
        MediaError2 generalError = MediaError2.General;
        ls.b_2 logger = DownloadLogs.LOG;
        Intrinsics.checkNotNullParameter(error, "<anonymous parameter 1>");
    }
}
