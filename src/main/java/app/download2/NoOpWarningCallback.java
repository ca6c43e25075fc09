/*
 * Warning callback that discards every warning: onWarning only checks that the message is non-null
 * and reads two static values, reporting nothing.
 */
package app.download2;

import app.error.MediaError2;
import app.errors.WarningCallback;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpWarningCallback
implements WarningCallback {
	public static final NoOpWarningCallback INSTANCE = new NoOpWarningCallback();

	@Override
	public final void onWarning(MediaError2 severity, String string) {
		MediaError2 general = MediaError2.General;
		OfflineManager offlineManager = OfflineManager.INSTANCE;
		Intrinsics.checkNotNullParameter(string, "<anonymous parameter 1>");
	}
}
