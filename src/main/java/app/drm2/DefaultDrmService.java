/*
 * Watches one player source for HLS segments that carry Widevine init data, and emits a
 * DrmDataParsed event the first time each distinct entry appears. The constructor obtains a
 * coroutine scope from the scope provider and launches a collector on the source's state flow. On
 * every state emission the collector looks up the source's HLS manifest in the current timeline.
 * It gathers matching entries from all segments, removes duplicates and anything already in
 * seenInitData, then records and emits the rest. dispose cancels the scope, which stops the
 * collection.
 */
package app.drm2;

import com.bitmovin.android.exoplayer2.drm.b_2;
import com.bitmovin.android.exoplayer2.source.hls.playlist.c_2;

import app.cache.IoUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import app.config.RemoteConfigSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.drawable.CoroutineScopes;
import drm.DrmData;
import app.drm.WidevineConfig;
import app.event.TypedEventSource;
import app.flow.OnEachFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.flow.WrappedFlow;
import kotlin.jvm.functions.Function2;
import hls.HlsManifest;
import kotlin.jvm.internal.Intrinsics;
import app.player.PlayerApi;
import app.player.TimelineExtensionsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import ads.event.PlayerEvent;
import player.state.SourceStateStore;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ranges.RangesKt;

public final class DefaultDrmService implements DrmService {
	public final TypedEventSource eventEmitter;
	public final PlayerApi exoPlayer;
	public final CoroutineScope scope;
	/**
	 * Entries already emitted. The list is only appended to, so each entry is reported at most
	 * once for the service's lifetime, with matches decided by equals.
	 */
	public final ArrayList seenInitData;
	public final String sourceId;

	/** Emits every new PSSH box found in the HLS segments of this source. */
	@DebugMetadata(c = "com.bitmovin.player.drm.DefaultDrmService$1", f = "DefaultDrmService.kt", l = {}, m = "invokeSuspend")
	private final class InitDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
		InitDataCollector(Continuation<? super InitDataCollector> continuation) {
			super(2, (Continuation) continuation);
		}

		// Builds a fresh collector bound to the same outer service. The incoming state value is
		// ignored, so each emission only triggers a rescan of the manifest.
		@Override
		public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
			return (Continuation<Unit>) (Continuation) new InitDataCollector((Continuation) continuation);
		}

		@Override
		public final Object invoke(Object obj, Object obj2) {
			// The body has no suspension points, so it runs to completion here and Unit is
			// returned.
			InitDataCollector collector = (InitDataCollector) (Object) this.create(obj, (Continuation) obj2);
			Unit unit = Unit.INSTANCE;
			collector.invokeSuspend(unit);
			return unit;
		}

		@Override
		public final Object invokeSuspend(Object o) {
			// Propagates a failure result passed in on resume before the body runs.
			IoUtils.throwOnFailure(o);

			HlsManifest manifest = TimelineExtensionsKt.getManifestForSource(exoPlayer.getCurrentTimeline(), sourceId);
			// When the timeline has no manifest for this source id, this state change emits
			// nothing.
			if (manifest != null) {

				Iterable segments = manifest.mediaPlaylist.r;
				Intrinsics.checkNotNullExpressionValue(segments, "manifest.mediaPlaylist.segments");

				ArrayList segmentInitData = new ArrayList();
				for (c_2.c_3 segment : (Iterable<c_2.c_3>) segments) {
					b_2 drmInitData = segment.g;
					List uuidKeyData;
					if (drmInitData != null) {

						UUID uuid = WidevineConfig.WIDEVINE_UUID;

						// Collects a[0] through a[e-1] in order. A segment without init data
						// contributes an empty list instead.
						IntRange indices = RangesKt.until(0, drmInitData.e);
						ArrayList keyData = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
						IntIterator indexIterator = indices.iterator();
						while (((IntProgressionIterator) indexIterator).hasNext()) {
							keyData.add(drmInitData.a[indexIterator.nextInt()]);
						}

						ArrayList psshBoxes = new ArrayList();
						for (Object next : keyData) {
							b_2.b_3 psshData = (b_2.b_3) next;
							// Only entries matching the Widevine UUID with non-null data f are
							// kept.
							if (psshData.d(uuid) && psshData.f != null) {
								psshBoxes.add(next);
							}
						}

						uuidKeyData = CollectionsKt.toList(psshBoxes);
					} else {
						uuidKeyData = EmptyList.INSTANCE;
					}

					CollectionsKt.addAll(segmentInitData, uuidKeyData);
				}

				// Passing through a set drops entries repeated across segments while keeping
				// first-seen order.
				Iterable singleInitData = CollectionsKt.toList(CollectionsKt.toMutableSet(segmentInitData));
				ArrayList filtered = new ArrayList();
				for (Object filteredInitDataItem : singleInitData) {
					b_2.b_3 itemProxy = (b_2.b_3) filteredInitDataItem;
					// contains uses equals, which is a linear scan over every previously emitted
					// entry.
					if (!seenInitData.contains(itemProxy)) {
						filtered.add(filteredInitDataItem);
					}
				}

				// Each entry is recorded before emitting, so later state changes will not emit it
				// again.
				for (b_2.b_3 newItem : (ArrayList<b_2.b_3>) filtered) {
					seenInitData.add(newItem);
					byte[] data = newItem.f;
					if (data != null) {
						eventEmitter.emit(new PlayerEvent.DrmDataParsed(new DrmData(data, DrmData.Type.PsshBox)));
					}
				}
			}

			return Unit.INSTANCE;
		}
	}

	@Override
	public final void dispose() {
		CoroutineScopes.cancel(this.scope);
	}

	/**
	 * All five arguments are null-checked. Collection is launched here, so no separate start call
	 * is needed.
	 */
	public DefaultDrmService(String sourceId, RemoteConfigSource scopeProvider, SourceStateStore store, TypedEventSource eventEmitter, PlayerApi exoPlayer) {
		Intrinsics.checkNotNullParameter(sourceId, "sourceId");
		Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
		Intrinsics.checkNotNullParameter(store, "store");
		Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
		Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");

		this.sourceId = sourceId;
		this.eventEmitter = eventEmitter;
		this.exoPlayer = exoPlayer;
		this.seenInitData = new ArrayList();

		// The scope returned by load(null) owns the collection, and dispose cancels exactly this
		// scope.
		this.scope = scopeProvider.load(null);

		StateFlow stateFlow = store.getSourceState().stateHolder.asFlow();
		WrappedFlow wrappedFlow = new WrappedFlow(stateFlow);

		InitDataCollector collector = new InitDataCollector(null);

		// OnEachFlow runs the collector once per state emission, and launchIn ties that collection
		// to scope.
		FlowKt.launchIn(new OnEachFlow(wrappedFlow, collector), scope);
	}
}
