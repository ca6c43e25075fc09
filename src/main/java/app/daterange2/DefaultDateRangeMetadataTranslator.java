/*
 * Turns date-range tags from a source's current media playlist into metadata events and timed
 * schedule entries. The constructor starts a collector on the source state flow in its own scope.
 * For each value, the block looks up this source's manifest in the player timeline and parses it
 * only when the media playlist differs from the last one seen. It then rebases the entries against
 * the session start, emits events for ids not yet emitted and rebuilds the whole schedule. dispose
 * cancels that scope and forgets the emitted ids.
 */
package app.daterange2;

import app.config.RemoteConfigSource;

import app.daterange.DateRangeMetadata;

import app.error.MediaError2;

import app.errors.ReportListener;

import app.event.TypedEventSource;

import app.measurement.TimeUtils;

import app.cache.IoUtils;

import app.drawable.CoroutineScopes;

import app.functions.BinaryFunction;

import app.metadata.MetadataHolder;

import kotlin.jvm.internal.Intrinsics;

import app.player.PlayerApi;
import app.player.TimelineExtensionsKt;

import metadata.Metadata;

import app.schedule.TimedEventSink;

import app.time.WindowInformation;

import ads.event.PlayerEvent;

import auth.AdUtils;


import hls.HlsSourceManifest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import lang.UnitResult;

import player.state.SourceStateStore;

import scopes.TaskScope;

import suspendlambda.SuspendBlock;
import suspendlambda.SuspendDebugInfo;

import suspension.SuspendContinuation;

import flow.FlowAdapter;
import flow.OnEachFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class DefaultDateRangeMetadataTranslator implements DateRangeMetadataTranslator {
    /**
     * The last media playlist processed; each new one is compared against it so that an unchanged
     * playlist is not parsed again.
     */
    public com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 lastManifest;
    public final DateRangeMetadataParser metadataParser;
    public final TypedEventSource eventEmitter;
    public final PlayerApi exoPlayer;
    public final ReportListener deficiencyService;
    public final TaskScope scope;
    /**
     * Ids already announced through eventEmitter; the set grows with every successful parse, which
     * keeps an entry from being announced twice.
     */
    public final LinkedHashSet<String> emittedIds;
    /**
     * Rebuilt from scratch on every successful parse, unlike the event path, which fires once per
     * id.
     */
    public final TimedEventSink<MetadataHolder> schedule;
    public final String sourceId;

    public DefaultDateRangeMetadataTranslator(String sourceId,
                                              RemoteConfigSource scopeProvider,
                                              SourceStateStore store,
                                              TypedEventSource eventEmitter,
                                              PlayerApi exoPlayer,
                                              TimedEventSink<MetadataHolder> schedule,
                                              DateRangeMetadataParser metadataParser,
                                              ReportListener deficiencyService) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(metadataParser, "metadataParser");
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        this.sourceId = sourceId;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.schedule = schedule;
        this.metadataParser = metadataParser;
        this.deficiencyService = deficiencyService;
        // The collector this translator starts runs in this scope, and dispose cancels it.
        this.scope = scopeProvider.load(null);
        this.emittedIds = new LinkedHashSet<>();

        // The values arriving on this flow are read as WindowInformation in the block below, which
        // supplies the session start time.
        StateFlow sharedFlow = store.getSourceState().errorHolder.asFlow();
        FlowAdapter stateFlow = new FlowAdapter(sharedFlow);

        @SuspendDebugInfo(className = "com.bitmovin.player.metadata.daterange.DefaultDateRangeMetadataTranslator$1", fileName = "DateRangeMetadataTranslator.kt", lineNumbers = {}, methodName = "invokeSuspend")
        final class AnonymousClass1 extends SuspendBlock implements BinaryFunction {
            // Holds the flow value for this invocation; create stores it before invokeSuspend
            // reads it.
            public Object L$0;

            public AnonymousClass1(SuspendContinuation<? super AnonymousClass1> continuation) {
                super(2, (SuspendContinuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IoUtils.throwOnFailure(result);
                WindowInformation dateRangeManifestData = (WindowInformation) this.L$0;
                // When the current timeline has no manifest for sourceId, the value is ignored and
                // lastManifest stays as it was.
                HlsSourceManifest source = TimelineExtensionsKt.getManifestForSource(exoPlayer.getCurrentTimeline(), sourceId);
                if (source == null) {
                    return Unit.INSTANCE;
                }

                // Only update when the media playlist changed
                if (Intrinsics.areEqual(lastManifest, source.mediaPlaylist)) {
                    return Unit.INSTANCE;
                }

                // lastManifest is updated before parsing, so a playlist that fails to parse is not
                // retried until a different one arrives.
                lastManifest = source.mediaPlaylist;
                com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 hlsManifest = source.mediaPlaylist;
                Intrinsics.checkNotNullExpressionValue(hlsManifest, "hlsManifest.mediaPlaylist");

                // The session start is converted with toSeconds so it can be subtracted from each
                // entry's startDate below.
                double startTime = TimeUtils.toSeconds(dateRangeManifestData.sessionStartTime);
                MetadataParseResult metadataResult = metadataParser.parse(hlsManifest);

                if (metadataResult instanceof MetadataParseResult.Success) {
                    Iterable iterable = ((MetadataParseResult.Success) metadataResult).result;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Object dateRange : iterable) {
                        DateRangeMetadata dateRangeMetadata = (DateRangeMetadata) dateRange;
                        // copy receives startDate minus the session start; for example, a
                        // startDate of 1000.0 with a session start of 990.0 gives 10.0.
                        arrayList.add(DateRangeMetadata.copy(
                                dateRangeMetadata,
                                dateRangeMetadata.startDate - startTime,
                                null,
                                123));
                    }
                    List adjustedDateRangeEntries = arrayList;

                    ArrayList arrayList2 = new ArrayList();
                    // Filters only against ids from earlier batches. The set is updated after this
                    // pass, so two entries that share a new id in one batch are both kept and
                    // emitted.
                    for (Object next : adjustedDateRangeEntries) {
                        if (!emittedIds.contains(((DateRangeMetadata) next).id)) {
                            arrayList2.add(next);
                        }
                    }

                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    for (DateRangeMetadata dateRange : (ArrayList<DateRangeMetadata>) arrayList2) {
                        String id = dateRange.id;
                        arrayList3.add(id);
                    }

                    // The ids are recorded before any of the events below are emitted.
                    emittedIds.addAll(arrayList3);

                    // Each new entry gets its own MetadataParsed event tagged DATERANGE, carrying
                    // a one-entry Metadata with the rebased startDate.
                    for (Object entry : arrayList2) {
                        double dateRange = ((DateRangeMetadata) entry).startDate;
                        PlayerEvent.MetadataParsed eventPayload = new PlayerEvent.MetadataParsed(
                                new Metadata(
                                        AdUtils.listOf((DateRangeMetadata) entry),
                                        dateRange),
                                "DATERANGE");
                        eventEmitter.emit(eventPayload);
                    }

                    // Reschedule all entries
                    schedule.clear();
                    // Already-emitted entries are scheduled too, so after each successful parse
                    // the schedule holds every entry of the latest playlist, not only the new ids.
                    for (Object entry : adjustedDateRangeEntries) {
                        TimedEventSink<MetadataHolder> schedule1 = schedule;
                        DateRangeMetadata dateRangeMetadata = (DateRangeMetadata) entry;
                        double startDate = dateRangeMetadata.startDate;
                        MetadataHolder metadataHolder = new MetadataHolder(
                                new Metadata(
                                        AdUtils.listOf(dateRangeMetadata),
                                        startDate),
                                "DATERANGE");
                        // Start and duration are both converted with TimeUtils.toMillis, and an
                        // entry without a duration is scheduled with 0.
                        long a = TimeUtils.toMillis(startDate);
                        Double duration = dateRangeMetadata.duration;
                        schedule1.add(
                                metadataHolder,
                                a,
                                duration != null ? TimeUtils.toMillis(duration.doubleValue()) : 0L
                        );
                    }
                } else if (metadataResult instanceof MetadataParseResult.Failure) {
                    // A parse failure is only reported as a MetadataParsingFailed warning; the
                    // schedule and the emitted ids are left unchanged.
                    MetadataParseResult.Failure failure = (MetadataParseResult.Failure) metadataResult;
                    deficiencyService.emitWarning(MediaError2.MetadataParsingFailed, failure.reason);
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                return Unit.INSTANCE;
            }

            // Creates a fresh block for each flow value and stores that value in L$0.
            @Override
            public final SuspendContinuation<UnitResult> create(Object dateRangeManifestData, SuspendContinuation<?> continuation) {
                AnonymousClass1 anonymousClass1 = new AnonymousClass1((SuspendContinuation) continuation);
                anonymousClass1.L$0 = dateRangeManifestData;
                return (SuspendContinuation<UnitResult>) (SuspendContinuation) anonymousClass1;
            }

            // Handles one flow value: a new block is created for it and invokeSuspend is called
            // directly with Unit.INSTANCE.
            @Override
            public final Object invoke(Object dateRangeManifestData, Object obj2) {
                return ((AnonymousClass1) (Object) create((WindowInformation) dateRangeManifestData, SuspendContinuation.of(obj2))).invokeSuspend(Unit.INSTANCE);
            }
        }

        // The collection is launched from the constructor into this translator's scope, so it runs
        // until dispose cancels that scope.
        FlowKt.launchIn(
                new OnEachFlow(
                        stateFlow,
                        new AnonymousClass1((SuspendContinuation<? super AnonymousClass1>) null)),
                this.scope);
    }

    @Override
    public final void dispose() {
        // Cancelling the scope stops the collector launched in the constructor, so no later
        // playlist reaches the parser or the schedule.
        CoroutineScopes.cancel(this.scope);
        this.emittedIds.clear();
    }
}
