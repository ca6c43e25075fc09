/*
 * Wraps a DefaultDrmSessionManager and forwards most calls to it. It keeps every non-null session
 * obtained through d in a list, and answers a with a fixed empty reference instead of asking the
 * delegate.
 */
package app.drm2;

import android.os.Looper;

import androidx.annotation.RequiresApi;

import com.bitmovin.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.bitmovin.android.exoplayer2.drm.DrmSession;
import com.bitmovin.android.exoplayer2.drm.c_2;
import com.bitmovin.android.exoplayer2.drm.d_2;
import com.bitmovin.android.exoplayer2.n_2;

import app.drmsession.EmptySessionReference;
import app.remote.MediaSourceBundle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@RequiresApi(18)
public final class TrackingDrmSessionManager implements d_2 {
	public final com.bitmovin.android.exoplayer2.drm.DefaultDrmSessionManager delegate;
	/**
	 * Grows by one for each non-null session returned by d. Nothing in this class clears it.
	 */
	public final ArrayList sessions;

	public TrackingDrmSessionManager(com.bitmovin.android.exoplayer2.drm.DefaultDrmSessionManager defaultDrmSessionManager) {
		this.delegate = defaultDrmSessionManager;
		this.sessions = new ArrayList();
	}

	@Override
	public final DrmSession d(c_2.a_2 eventDispatcher, n_2 n2) {
		Intrinsics.checkNotNullParameter(n2, "format");
		DrmSession drmSession = this.delegate.d(eventDispatcher, n2);
		if (drmSession != null) {
			// f is invoked on the session with the same dispatcher before the session is recorded.
			drmSession.f(eventDispatcher);
			this.sessions.add(drmSession);
		} else {
			drmSession = null;
		}

		return drmSession;
	}

	@Override
	public final d_2.b_2 a(c_2.a_2 eventDispatcher, n_2 format) { return EmptySessionReference.INSTANCE; }

	@Override
	public final void b(Looper looper, MediaSourceBundle bundle) {
		Intrinsics.checkNotNullParameter(looper, "p0");
		this.delegate.b(looper, bundle);
	}

	@Override
	public final int c(n_2 n2) {
		Intrinsics.checkNotNullParameter(n2, "p0");
		return this.delegate.c(n2);
	}

	@Override
	public final void release() {
		// Only the delegate is released; the tracked sessions list is left as it is.
		this.delegate.release();
	}

	@Override
	public final void v() {
		this.delegate.v();
	}
}
