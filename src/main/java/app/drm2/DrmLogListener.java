/*
 * Forwards DRM warnings to the source's event emitter as PlayerEvent.Warning. The code is always
 * MediaError2.General, whatever code is passed in.
 */
package app.drm2;

import app.error.MediaError2;
import app.errors.WarningCallback;
import kotlin.jvm.internal.Intrinsics;
import app.player2.Playable;
import ads.event.PlayerEvent;

public final class DrmLogListener implements WarningCallback {
	public final Playable source;

	@Override
	public final void onWarning(MediaError2 media2, String string) {
		MediaError2 code = MediaError2.General;
		Playable source = this.source;
		Intrinsics.checkNotNullParameter(source, "$source");
		// A null message fails this check before anything is emitted.
		Intrinsics.checkNotNullParameter(string, "message");
		source.getSources().emit(new PlayerEvent.Warning(code, string));
	}

	public DrmLogListener(Playable source) {
		this.source = source;
	}
}
