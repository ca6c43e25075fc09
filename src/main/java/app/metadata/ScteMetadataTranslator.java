/*
 * Turns SCTE tags from an HLS media playlist into metadata events and scheduled items for one
 * source. The constructor subscribes to the source's window-information flow in its own scope. On
 * each update the collector fetches the playlist from the current timeline and acts only when it
 * differs from the last one seen. It then shifts every tag by the window start, emits a
 * MetadataParsed event for tags not seen before, and replaces the schedule's contents with all
 * shifted tags. dispose cancels the scope, which ends the subscription.
 */
package app.metadata;

import app.drawable.CoroutineScopes;
import app.config.RemoteConfigSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.event.TypedEventSource;
import kotlin.jvm.functions.Function2;
import hls.ManifestInfo;
import mapping.ScteMetadataMapper;
import kotlin.jvm.internal.Intrinsics;
import metadata.Metadata;
import app.player.PlayerApi;
import app.player.TimelineExtensionsKt;
import ads.event.PlayerEvent;
import kotlin.ResultKt;
import app.schedule.TimedEventSink;
import kotlinx.coroutines.CoroutineScope;
import scte.ScteTag;
import app.time.WindowInformation;
import timing.TimeCalculator;
import kotlin.Unit;

import flow.ReadonlyFlowAdapter;
import kotlinx.coroutines.flow.Flow;
import flow.TransformedFlow;

import java.util.ArrayList;
import java.util.HashSet;

import player.state.SourceStateStore;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ScteMetadataTranslator implements MetadataTranslator {
   public final String sourceId;
   public final SourceStateStore store;
   public final TypedEventSource eventEmitter;
   public final PlayerApi exoPlayer;
   public final TimedEventSink<MetadataHolder> schedule;
    /**
     * The last playlist the collector handled. Comparing against it means a window update that
     * leaves the playlist equal triggers no emission and no rescheduling.
     */
    public com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 playlist;
   /**
    * Shifted tags already emitted, compared by ScteTag equality. A tag whose shifted time changes
    * counts as new and is emitted again.
    */
   public final HashSet<ScteTag> seenScteTags = new HashSet<>();
   public final CoroutineScope scope;

    public ScteMetadataTranslator(String sourceId, RemoteConfigSource scopeProvider, SourceStateStore store, TypedEventSource eventEmitter, PlayerApi exoPlayer, TimedEventSink<MetadataHolder> schedule) {
        super();
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.schedule = schedule;
        this.scope = scopeProvider.load(null);
        // The window-information flow is read from the source state store's errorHolder, and each
        // value is handed to the collector as a WindowInformation.
        Flow sharedFlow = store.getSourceState().errorHolder.getFlow();
        ReadonlyFlowAdapter windowFlow = new ReadonlyFlowAdapter(sharedFlow);

        // Runs for each window information update and schedules the SCTE tags of a changed playlist
        @DebugMetadata(c = "com.bitmovin.player.metadata.DefaultScteMetadataTranslator$1", f = "ScteMetadataTranslator.kt", l = {}, m = "invokeSuspend")
        final class WindowInformationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            // The flow element passed to create, read by invokeSuspend as the current window
            // information.
            public Object value;

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                WindowInformation windowInformation = (WindowInformation) value;
                ScteMetadataTranslator translator = ScteMetadataTranslator.this;
                // A null manifest yields a null playlist. If one was set before, the field is
                // cleared and nothing is emitted, and the schedule is left untouched.
                ManifestInfo manifest = TimelineExtensionsKt.getManifestForSource(translator.exoPlayer.getCurrentTimeline(), translator.sourceId);
                com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 mediaPlaylist;
                if (manifest != null) {
                    mediaPlaylist = manifest.playlist;
                } else {
                    mediaPlaylist = null;
                }
                if (!Intrinsics.areEqual(translator.playlist, mediaPlaylist)) {
                    translator.playlist = mediaPlaylist;
                    if (mediaPlaylist != null) {
                        // Example: a start time of 10 gives 10000. A tag at 500 is then shifted to
                        // 10500, and that shifted value is used for both the seen check and
                        // scheduling.
                        long startTimeMs = TimeCalculator.getStartTime(windowInformation) * 1000;
                        Iterable scteTags = mediaPlaylist.w;
                        Intrinsics.checkNotNullExpressionValue(scteTags, "scteTags");
                        // Tag times are relative to the window start
                        ArrayList<ScteTag> shiftedTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scteTags, 10));
                        for (ScteTag tag : (Iterable<ScteTag>) scteTags) {
                            long time = tag.time + startTimeMs;
                            shiftedTags.add(new ScteTag(tag.tag, time, tag.value));
                        }
                        HashSet<ScteTag> seen = translator.seenScteTags;
                        ArrayList<ScteTag> newTags = new ArrayList<>();
                        // Tags are filtered against seen before any are added, and they are marked
                        // seen in the next loop while being mapped to Metadata.
                        for (ScteTag tag : shiftedTags) {
                            if (!seen.contains(tag)) {
                                newTags.add(tag);
                            }
                        }
                        ArrayList<Metadata> newMetadata = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newTags, 10));
                        for (ScteTag tag : newTags) {
                            seen.add(tag);
                            newMetadata.add((Metadata) ScteMetadataMapper.toMetadata(tag));
                        }
                        for (Metadata metadata : newMetadata) {
                            translator.eventEmitter.emit(new PlayerEvent.MetadataParsed(metadata, "SCTE"));
                        }
                        // The schedule is cleared and refilled with every shifted tag, including
                        // ones seen before. The scheduled set therefore always matches the latest
                        // playlist, even though only new tags were emitted above.
                        translator.schedule.clear();
                        for (ScteTag tag : shiftedTags) {
                            translator.schedule.add(new MetadataHolder(ScteMetadataMapper.toMetadata(tag), "SCTE"), tag.time, 0L);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public WindowInformationCollector(Continuation<? super WindowInformationCollector> completion) {
                super(2, (Continuation) completion);
            }

            // Copies value into a fresh collector. invoke then runs invokeSuspend directly with
            // Unit and returns Unit.
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                WindowInformationCollector collector = new WindowInformationCollector((Continuation) completion);
                collector.value = value;
                return (Continuation<Unit>) (Continuation) collector;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                WindowInformationCollector collector = (WindowInformationCollector) (Object) create(value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
        WindowInformationCollector collector = new WindowInformationCollector(null);
        // Collection runs in this translator's scope, so it lasts until dispose cancels that
        // scope.
        FlowKt.launchIn(new TransformedFlow(windowFlow, collector), this.scope);
    }

    @Override
    public void dispose() {
        CoroutineScopes.cancel(this.scope);
    }
}
