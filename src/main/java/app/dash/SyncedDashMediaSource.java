package app.dash;

import androidx.annotation.Nullable;

import app.errors.ThrowableUtils;
import app.http.LoadableCopy;

import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.q_2;
import com.bitmovin.android.exoplayer2.source.dash.DashMediaSource;
import com.bitmovin.android.exoplayer2.source.i_2;
import com.bitmovin.android.exoplayer2.upstream.Loader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.bitmovin.android.exoplayer2.C;

public final class SyncedDashMediaSource extends DashMediaSource {
    /**
     * When null, B and F behave exactly as the superclass does.
     */
    public ClockSource clockSource;
    /**
     * Copied into each InjectingManifest by w; when false, InjectingManifest.s computes its own
     * result.
     */
    public boolean utcInjection;

    public SyncedDashMediaSource(q_2 mediaItem, @Nullable com.bitmovin.android.exoplayer2.upstream.a_2.a_3 manifestDataSourceFactory,
                          @Nullable com.bitmovin.android.exoplayer2.upstream.g_2.a_2 manifestParserFactory,
                          com.bitmovin.android.exoplayer2.source.dash.a_2.a_3 chunkSourceFactory,
                          h2.d_2 compositeSequenceableLoaderFactory,
                          com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager,
                          com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy,
                          long livePresentationDelayMs, int minimumUpdatePeriodMs, boolean utcInjection) {
        super(mediaItem, manifestDataSourceFactory, manifestParserFactory,
                chunkSourceFactory, compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy,
                livePresentationDelayMs);
        this.utcInjection = utcInjection;
        // The minimum update period is kept in the inherited field i rather than passed to super.
        i = minimumUpdatePeriodMs;
    }

    @Override
    public final void B(com.bitmovin.android.exoplayer2.upstream.g_2<l2.c_2> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // The clock source is notified on every load, but the manifest is only replaced when
        // loadable.f holds a result.
        if (clockSource != null) {
            clockSource.onManifestLoaded();
            if (loadable.f != null) {
                // Replace the manifest's UTC timing element with the injection marker
                final var manifestCopy = new LoadableCopy<>(loadable);
                final var manifest = manifestCopy.f;

                final var utcTiming = new l2.o_2("bitmovin:utc:injection", "", 0);
                final var periods = new ArrayList<l2.g_2>();
                // Periods are collected through the c() count and b(i) accessor to form the list
                // the rebuilt manifest needs.
                for (var i = 0; i < manifest.c(); i++)
                    periods.add(manifest.b(i));
                manifestCopy.f = new l2.c_2(manifest.a, manifest.b, manifest.c, manifest.d, manifest.e,
                        manifest.f, manifest.g, manifest.h, manifest.l, utcTiming, manifest.j,
                        manifest.k, periods);
                // The copy, not the original loadable, is what the superclass receives.
                loadable = manifestCopy;
            }
        }
        super.B(loadable, elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    public final void F(l2.o_2 utcTiming) {
        // A set clock source is notified on every call, whether or not the marker matches.
        if (clockSource != null) {
            clockSource.onManifestLoaded();
            // The injection marker resolves to the clock source's time instead of a network request
            if (f3.m0_2.a("bitmovin:utc:injection", (String) utcTiming.c)) {
                // Returning here skips super.F, so no other timing resolution runs for the marker.
                D(clockSource.getTimeOffset());
                return;
            }
        }

        super.F(utcTiming);
    }

    @Override
    public final void I() {
        // The instanceof check keeps repeated calls from replacing an already installed loader.
        if (!(u instanceof InjectingLoader))
            u = new InjectingLoader();
        super.I();
    }

    @Override
    public final com.bitmovin.android.exoplayer2.source.h_2 e(i_2.b_2 id, d3.b_2 allocator, long startPositionUs) {
        // Converts the uid to an index relative to Q; e.g. Q = 3 and id.a = 5 give periodIndex 2
        // and internalId 5, so the map key equals the uid passed in.
        final var periodIndex = (Integer) id.a - Q;
        final var startUs = J.b(periodIndex).b;

        final var internalId = periodIndex + Q;
        final var eventDispatcher = d.r(0, id, startUs);
        final var drmEventDispatcher = o(id);
        final var period = new DashMediaSource2(internalId, J, q, periodIndex, m,
                D, o, drmEventDispatcher,
                p, eventDispatcher, N, A,
                allocator, n, z, f3.a_2.g(h));
        w.put(internalId, period);
        return period;
    }

    @Override
    public final void w(d0_2 mediaTransferListener) {
        // An existing InjectingManifest is reused; any other argument must be a b_2, or the cast
        // throws ClassCastException.
        if (!(mediaTransferListener instanceof InjectingManifest))
            mediaTransferListener = new InjectingManifest((b_2) mediaTransferListener);
        ((InjectingManifest) mediaTransferListener).injectUtc = utcInjection;
        super.w(mediaTransferListener);
    }

    public interface ClockSource {
        long getTimeOffset();
        void onManifestLoaded();
    }

    /**
     * Errors ThrowableUtils reports as network errors get Loader.e directly; all others defer to
     * the superclass's decision.
     */
    public final class InjectingLoader extends e_2 {

        @Override
        public final Loader.b_2 u(com.bitmovin.android.exoplayer2.upstream.g_2<l2.c_2> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            if (ThrowableUtils.isNetworkError(error))
                return Loader.e;
            return super.u(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }

    /**
     * Defaults are no exclusion list, a 5000 ms minimum update period and UTC injection on;
     * clockSource stays null until assigned, which keeps B and F on superclass behaviour.
     */
    public static final class InjectingFactory extends Factory {
        public k2.b_2 exclusionList;
        public ClockSource clockSource;
        public int minimumUpdatePeriodMs;
        public boolean injectUtc;

        public InjectingFactory(com.bitmovin.android.exoplayer2.source.dash.a_2.a_3 chunkSourceFactory, @Nullable com.bitmovin.android.exoplayer2.upstream.a_2.a_3 manifestDataSourceFactory) {
            super(chunkSourceFactory, manifestDataSourceFactory);
            exclusionList = null;
            minimumUpdatePeriodMs = 5000;
            injectUtc = true;
        }

        @Override
        public final DashMediaSource b(q_2 mediaItem) {
            // mediaItem.c must be non-null; its d list supplies the stream keys below.
            Objects.requireNonNull(mediaItem.c);
            com.bitmovin.android.exoplayer2.upstream.g_2.a_2 manifestParser = this.g;
            // Falls back to an l2.d_2 parser when none was configured in g.
            if (manifestParser == null) {
                manifestParser = new l2.d_2();
            }
            List streamKeys = mediaItem.c.d;
            if (!streamKeys.isEmpty()) {
                manifestParser = new f2.q_2<>(manifestParser, streamKeys);
            }
            final var source = new SyncedDashMediaSource(mediaItem, this.b, manifestParser, this.a, this.d, this.c.a(mediaItem), this.e, this.f, minimumUpdatePeriodMs, injectUtc);
            source.clockSource = clockSource;
            // q keeps the superclass's value unless an exclusion list was set.
            if (exclusionList != null)
                source.q = exclusionList;
            return source;
        }
    }

    public final class InjectingManifest extends b_2 {
        public boolean injectUtc = true;

        public InjectingManifest(DashMediaSource.b_2 timeline) {
            // The last argument is n.d only when m.d is true, otherwise null.
            super(timeline.f, timeline.g, timeline.h, timeline.i, timeline.j, timeline.k, timeline.l, timeline.m, timeline.n, timeline.m.d ? timeline.n.d : null);
        }

        @Override
        public final long s(long elapsedRealtimeNowMs) {
            // With injection off, time is derived from l: if m.d is false l is returned; otherwise
            // a positive argument is added, and a sum above k gives C.TIME_UNSET. E.g. l = 1000, k
            // = 5000: argument 3000 gives 4000, argument 4500 gives 5500, so TIME_UNSET.
            if (injectUtc)
                return super.s(elapsedRealtimeNowMs);

            var epochTimeMs = l;
            if (!m.d)
                return epochTimeMs;
            if (elapsedRealtimeNowMs > 0) {
                epochTimeMs += elapsedRealtimeNowMs;
                if (epochTimeMs > k)
                    return C.TIME_UNSET;
            }
            return epochTimeMs;
        }
    }
}
