/*
 * Provides a shared singleton EventCallback whose onEvent only checks that the message is
 * non-null. It stores, logs and forwards nothing, so any event passed to it is dropped.
 */
package app.offline2;

import app.error.DrmError;

import app.errors.EventCallback;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpDrmReleaseListener implements EventCallback {
    public static final NoOpDrmReleaseListener INSTANCE = new NoOpDrmReleaseListener();

    @Override
    public final void onEvent(DrmError source, String error) {
        DrmError releaseFailed = DrmError.DrmLicenseReleaseFailed;
        ls.b_2 logger = DownloadLogs.LOG;
        Intrinsics.checkNotNullParameter(error, "<anonymous parameter 1>");
    }
}
