/*
 * Keeps a list of selectable items of type E for one track type, built from the player's track
 * groups, and reports when the active format for that type changes. In the `playerListener`
 * callback, `Z` picks the first group that matches `trackType` and for which `group.b()` holds.
 * When that group differs from the last one, `updateTracks` rebuilds `items`. `G0` and `v0` pass
 * format changes to `updateSelected` for types 1 and 2. Subclasses supply the format-to-item
 * mapping, labelling and support checks. `dispose` removes the listeners, resets state and sets
 * `disposed`.
 */
package app.playback.format;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.source.Source;
import app.event.LocalEventSource;
import app.drm.DisplayNameResolver;
import app.lifecycle.Disposable;
import app.media.model.MediaTrackDescriptor;
import app.player.PlayerApi;
import app.player2.PlaybackSession;
import app.player2.Playable;
import app.player2.SourceLookup;
import app.emsg.EmsgTrackSelector;
import trackselection.TrackSelection;
import com.bitmovin.android.exoplayer2.PlaybackException;
import com.bitmovin.android.exoplayer2.e0_2;
import h2.a0_2;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractTrackSource<E extends MediaTrackDescriptor> implements Disposable {

    @NonNull
    public Handler handler;
    /**
     * Built by `updateTracks` from the current group, leaving out tracks that `isTrackExcluded`
     * rejects; `updateTracks` replaces the list, while `reset` clears it.
     */
    public ArrayList items;
    /**
     * Item for the latest format given to `updateSelected`, or null when that format was null; its
     * previous value is the first argument of `onSelectionChanged`.
     */
    public E pending;
    @NonNull
    public E current;
    public TrackSelection.Factory selectionParams;
    public EmsgTrackSelector selectionHolder;
    public final E defaultItem;
    public LocalEventSource eventBus;
    public SourceLookup sourceProvider;
    public PlaybackSession configService;
    /**
     * Last format given to `updateSelected`, kept so the next call can test it against the
     * incoming one with `y6.h_2.c` and skip when that holds.
     */
    public com.bitmovin.android.exoplayer2.n_2 lastFormat;
    public PlayerApi listenerRegistry;
    /**
     * Compared against each group's `d` in `Z`, and picks which of `G0` and `v0` acts;
     * `TrackFilterKt` maps type 1 to the audio filter and type 2 to the video filter.
     */
    public final int trackType;
    /**
     * Group last picked in `Z`, null initially and after `reset`; `updateTracks` runs only when a
     * new pick differs from it.
     */
    public a0_2 trackGroup;
    /**
     * `G0` and `v0` check this, so formats reported after `dispose` are not forwarded.
     */
    public boolean disposed = false;
    public EmsgTrackSelector.Host noopListener = new EmsgTrackSelector.Host() {
        @Override
        public void onUnsupportedTrack(String sourceId, com.bitmovin.android.exoplayer2.Format format) {
        }
    };
    public final PlayerStateListener eventListener = new PlayerStateListener(this);
    public final d1.b_2 playerListener = new d1.b_2() {
        @Override
        public final void G0(@NonNull d1.b_2.a_2 eventTime, @NonNull com.bitmovin.android.exoplayer2.n_2 format) {
            // Forwards only for a type-1 source that is not disposed, and only when `eventTime.g`
            // equals `eventTime.c`; other calls are ignored.
            if (AbstractTrackSource.this.trackType == 1 && !AbstractTrackSource.this.disposed && eventTime.g == eventTime.c) {
                AbstractTrackSource.this.updateSelected(format);
            }
        }

        @Override
        public final void Z(@NonNull d1.b_2.a_2 eventTime, @NonNull e0_2 tracks) {
            // Scans the groups in order and stops at the first match; if none matches, `newGroup`
            // stays null and `updateTracks` publishes an empty list.
            a0_2 newGroup = null;
            oj.a_2 groupIterator = tracks.a.listIterator(0);
            while (true) {
                if (!groupIterator.hasNext()) {
                    break;
                }
                e0_2.a_2 group = (e0_2.a_2) groupIterator.next();
                if (group.c.d == AbstractTrackSource.this.trackType && group.b()) {
                    newGroup = group.c;
                    break;
                }
            }
            // Rebuilds only when the pick changes, so repeated callbacks with the same group leave
            // `items` and `trackGroup` untouched.
            if (!y6.h_2.c(AbstractTrackSource.this.trackGroup, newGroup)) {
                AbstractTrackSource.this.trackGroup = newGroup;
                AbstractTrackSource.this.updateTracks(newGroup);
            }
        }

        @Override
        public final void v0(@NonNull d1.b_2.a_2 eventTime, @NonNull com.bitmovin.android.exoplayer2.n_2 format) {
            // Same rule as `G0`, but for a type-2 source.
            if (AbstractTrackSource.this.trackType == 2 && !AbstractTrackSource.this.disposed && eventTime.g == eventTime.c) {
                AbstractTrackSource.this.updateSelected(format);
            }
        }

        @Override
        public final void A() {
        }

        @Override
        public final void A0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void B() {
        }

        @Override
        public final void B0(d1.b_2.a_2 eventTime, Object obj) {
        }

        @Override
        public final void C() {
        }

        @Override
        public final void C0(d1.b_2.a_2 eventTime, w1.a_2 metadata) {
        }

        @Override
        public final void D0(d1.b_2.a_2 eventTime, h2.n_2 mediaLoadData, IOException error) {
        }

        @Override
        public final void E() {
        }

        @Override
        public final void E0(d1.b_2.a_2 eventTime, boolean z) {
        }

        @Override
        public final void F() {
        }

        @Override
        public final void F0(d1.b_2.a_2 eventTime, int i) {
        }

        @Override
        public final void G() {
        }

        @Override
        public final void H0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void I() {
        }

        @Override
        public final void I0(d1.b_2.a_2 eventTime, int i) {
        }

        @Override
        public final void J() {
        }

        @Override
        public final void K() {
        }

        @Override
        public final void L() {
        }

        @Override
        public final void M() {
        }

        @Override
        public final void N() {
        }

        @Override
        public final void O() {
        }

        @Override
        public final void P() {
        }

        @Override
        public final void Q() {
        }

        @Override
        public final void R() {
        }

        @Override
        public final void S() {
        }

        @Override
        public final void T() {
        }

        @Override
        public final void U() {
        }

        @Override
        public final void V(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void W(com.bitmovin.android.exoplayer2.w_2 player, d1.b_2.b_3 events) {
        }

        @Override
        public final void X(d1.b_2.a_2 eventTime, boolean z, int i) {
        }

        @Override
        public final void Y(d1.b_2.a_2 eventTime, com.bitmovin.android.exoplayer2.w_2.c_2 oldPosition,
                com.bitmovin.android.exoplayer2.w_2.c_2 newPosition, int i) {
        }

        @Override
        public final void a0(d1.b_2.a_2 eventTime, int i, long j) {
        }

        @Override
        public final void b0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void c0(d1.b_2.a_2 eventTime, int i) {
        }

        @Override
        public final void d() {
        }

        @Override
        public final void d0(d1.b_2.a_2 eventTime, int i, int i2) {
        }

        @Override
        public final void e0(d1.b_2.a_2 eventTime, Exception exc) {
        }

        @Override
        public final void f0(d1.b_2.a_2 eventTime, int i) {
        }

        @Override
        public final void g() {
        }

        @Override
        public final void g0(d1.b_2.a_2 eventTime, String str) {
        }

        @Override
        public final void h0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void i0(d1.b_2.a_2 eventTime, String str) {
        }

        @Override
        public final void j0(d1.b_2.a_2 eventTime, int i) {
        }

        @Override
        public final void k0(d1.b_2.a_2 eventTime, String str) {
        }

        @Override
        public final void l() {
        }

        @Override
        public final void l0(d1.b_2.a_2 eventTime, String str) {
        }

        @Override
        public final void m0(d1.b_2.a_2 eventTime, h2.n_2 mediaLoadData) {
        }

        @Override
        public final void n0(d1.b_2.a_2 eventTime, h2.n_2 mediaLoadData) {
        }

        @Override
        public final void o0(d1.b_2.a_2 eventTime, g3.t_2 videoSize) {
        }

        @Override
        public final void p() {
        }

        @Override
        public final void p0(d1.b_2.a_2 eventTime, boolean z) {
        }

        @Override
        public final void q() {
        }

        @Override
        public final void q0(d1.b_2.a_2 eventTime, PlaybackException playbackException) {
        }

        @Override
        public final void r() {
        }

        @Override
        public final void r0(d1.b_2.a_2 eventTime, com.bitmovin.android.exoplayer2.v_2 parameters) {
        }

        @Override
        public final void s0(d1.b_2.a_2 eventTime, boolean z) {
        }

        @Override
        public final void t0(d1.b_2.a_2 eventTime, h1.e_2 decoderCounters) {
        }

        @Override
        public final void u() {
        }

        @Override
        public final void u0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void v() {
        }

        @Override
        public final void w() {
        }

        @Override
        public final void w0(d1.b_2.a_2 eventTime, int i, long j) {
        }

        @Override
        public final void x() {
        }

        @Override
        public final void x0(d1.b_2.a_2 eventTime, int i, long j, long j2) {
        }

        @Override
        public final void y() {
        }

        @Override
        public final void y0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void z() {
        }

        @Override
        public final void z0(d1.b_2.a_2 eventTime, float f) {
        }
    };

    public abstract com.bitmovin.android.exoplayer2.Format getCurrentFormat();

    @Nullable
    public abstract String getTrackLabel(String id);

    /**
     * Called by `updateTracks` for each excluded track, with the active source, which may be null.
     */
    public abstract void handleUnsupported(@Nullable Playable source, com.bitmovin.android.exoplayer2.Format format);

    public abstract boolean isAvailable();

    public abstract boolean isSupportedType(String mimeType);

    /**
     * Receives the previous pending item and the new one; either may be null.
     */
    public abstract void onSelectionChanged(E pending, E current);

    public abstract E withLabel(E item, String label);

    /**
     * Runs at the end of the base constructor, after `reset`; a subclass's own field initializers
     * have not run yet at that point.
     */
    public void onInitialized() {
    }

    public abstract E createTrack(com.bitmovin.android.exoplayer2.Format format);

    /**
     * Returns early when `y6.h_2.c(current, lastFormat)` holds. Otherwise it builds an item with
     * `createItem`, or uses null for a null format. It stores the format and the item first, then
     * calls `onSelectionChanged` with the old and new pending values, so the subclass sees the
     * fields already updated.
     */
    public final void updateSelected(com.bitmovin.android.exoplayer2.n_2 current) {
        if (y6.h_2.c(current, this.lastFormat)) {
            return;
        }
        E item = current == null ? null : createItem(current);
        E e = this.pending;
        this.lastFormat = current;
        this.pending = item;
        onSelectionChanged(e, item);
    }

    /**
     * Builds the item with `createTrack` and asks `DisplayNameResolver` for a name, using the
     * active source's config or null when no source is active. Unless `y6.h_2.c` holds between
     * that name and the item's scheme id URI, `withLabel` returns a relabelled item; otherwise the
     * item is returned unchanged.
     */
    public final E createItem(com.bitmovin.android.exoplayer2.n_2 format) {
        E item = createTrack(format);
        Source source = this.sourceProvider.getActiveSource();
        String label = DisplayNameResolver.getDisplayName(source != null ? source.getConfig() : null, item);
        E item2 = y6.h_2.c(label, item.getSchemeIdUri()) ? item : withLabel(item, label);
        return item2;
    }

    /**
     * A null group publishes an empty list at once. For a non-null group with null
     * `selectionHolder.mappedTrackInfo`, the method returns without touching `items`, so the old
     * list stays. Otherwise each of the group's `a` formats is either passed to
     * `handleUnsupported` or made into an item, keeping group order, and the new list replaces the
     * old.
     */
    public void updateTracks(a0_2 group) {
        ArrayList<E> available = new ArrayList<>();
        if (group == null) {
            this.items = available;
            return;
        }
        b3.s_2.a_2 mappedTrackInfo = this.selectionHolder.mappedTrackInfo;
        if (mappedTrackInfo == null) {
            return;
        }
        for (int i = 0; i < group.a; i++) {
            com.bitmovin.android.exoplayer2.n_2 format = group.e[i];
            if (TrackFilterKt.isTrackExcluded(this.configService, mappedTrackInfo, group, i)) {
                handleUnsupported(this.sourceProvider.getActiveSource(), format);
            } else {
                E item = createItem(format);
                available.add(item);
            }
        }
        this.items = available;
    }

    /**
     * Linear search of the group's formats for one whose `a_5` equals `id`; formats with a null
     * `a_5` are skipped, and -1 means no match, which is also the result for a null `id`.
     */
    public static int indexOfId(a0_2 group, String id) {
        for (int i = 0; i < group.a; i++) {
            String currentId = group.e[i].a_5;
            if (currentId != null && currentId.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    public AbstractTrackSource(int trackType, @NonNull E defaultItem, @NonNull LocalEventSource eventBus, @NonNull SourceLookup sourceProvider, @NonNull PlaybackSession configService, @NonNull PlayerApi listenerRegistry, @NonNull EmsgTrackSelector selectionHolder, @NonNull TrackSelection.Factory selectionParams, @NonNull Handler handler) {
        this.trackType = trackType;
        Intrinsics.checkNotNull(defaultItem);
        this.defaultItem = defaultItem;
        this.eventBus = eventBus;
        this.sourceProvider = sourceProvider;
        this.configService = configService;
        Intrinsics.checkNotNull(listenerRegistry);
        this.listenerRegistry = listenerRegistry;
        Intrinsics.checkNotNull(selectionHolder);
        this.selectionHolder = selectionHolder;
        Intrinsics.checkNotNull(selectionParams);
        this.selectionParams = selectionParams;
        this.handler = handler;
        this.items = new ArrayList();
        // `items` must exist before `reset` clears it, and `onInitialized` runs last so subclasses
        // start from the default state.
        reset();
        onInitialized();
    }

    public final void reset() {
        this.lastFormat = null;
        this.trackGroup = null;
        this.current = this.defaultItem;
        this.pending = null;
        this.items.clear();
    }

    /**
     * Returns the first non-null entry of `tracks.b` below `tracks.a` whose `n()` format is
     * non-null and whose `m` passes `isSupportedType`, or null when none does.
     */
    public final b3.t_2 findActiveTrack(b3.u_2 tracks) {
        for (int i = 0; i < tracks.a; i++) {
            b3.q_2 selection = (b3.q_2) tracks.b[i];
            if (selection != null) {
                com.bitmovin.android.exoplayer2.n_2 format = selection.n();
                if (format != null && isSupportedType(format.m)) {
                    return selection;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first item whose `getId()` equals `id`, or null; each stored item must have a
     * non-null id, since `equals` is called on it.
     */
    public final E findItemById(String id) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            E item = (E) it.next();
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void dispose() {
        this.listenerRegistry.removeAnalyticsListener(this.playerListener);
        this.eventBus.removeListener(this.eventListener);
        reset();
        this.disposed = true;
    }
}
