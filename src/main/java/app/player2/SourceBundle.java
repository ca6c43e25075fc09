/*
 * Holds thirty per-source components as final fields so they can be passed around and released as
 * one unit. The constructor null-checks every argument except castSourcesManager, which is the
 * only field allowed to be null. dispose() calls dispose() on eighteen components and sets
 * downloadQualityTranslator's disposed flag, leaving the other eleven fields untouched. toString,
 * hashCode and equals cover all thirty fields in declaration order. As a result, two bundles
 * holding equal components compare equal and hash alike.
 */
package app.player2;

import app.audio.AudioTrackIdStorage;
import app.audio.AvailableAudioProcessor;
import app.audio.SelectedAudioProcessor;
import app.audio.PreferredAudioProcessor;
import app.audio.quality.AutoPreferredAudioQualityProcessor;
import app.errors.ReportListener;
import app.lifecycle.Disposable;
import app.metadata.EmsgMetadataTranslator;
import app.metadata.MetadataHolder;
import app.metadata.MetadataTranslator;
import app.daterange2.DateRangeMetadataTranslator;
import app.time.DurationProcessor;
import app.time.SourceTimelineListener;
import app.playback3.MediaSourceListener;
import app.playback3.DrmSessionProvider;
import app.playback3.CompositeLoaderFactory;
import app.playback.format.MediaLoadTrackReporter;
import app.playback.format.MessageSink;
import app.playback.format.TrackSourceController;
import app.quality.AvailableVideoQualityProcessor;
import app.quality.SelectedVideoQualityProcessor;
import app.schedule.ClockListener;
import app.media.source.MediaSourceCreator;
import app.drm2.DrmService;
import app.player.PlayerApi;
import text.StringBuilderFactory;
import casting.SourceListener;
import kotlin.jvm.internal.Intrinsics;
import media.subtitle.AvailableSubtitleTrackProcessor;
import media.subtitle.ForcedSubtitleTrackProcessor;
import media.subtitle.SelectedSubtitleTrackProcessor;
import playback.buffer.SeekResolver;
import player.state.SourceStateStore;
import thumbnail.SegmentIndex;

/**
 * SourceBundle
 * This data class contains a comprehensive collection of components and services
 * required for complete media source management and processing.
 * 
 */
public final class SourceBundle implements Disposable {
  /**
   * dispose() never touches exoPlayer, store, metadataSchedule, mediaSourceFactory,
   * drmSessionManagerProvider, loaderFactory, bufferLevelProvider, mediaTrackSelector,
   * audioTrackIdStorage or deficiencyService; this class does not release them.
   */
  public final PlayerApi exoPlayer;
  public final SourceStateStore store;
  /**
   * The only nullable field: the constructor skips its null check, hashCode maps null to 0, equals
   * compares it null-safely, and dispose() never touches it.
   */
  public final SourceListener castSourcesManager;
  public final DurationProcessor durationProcessor;
  public final MediaSourceListener mediaSourceListener;
  public final SegmentIndex thumbnailService;
  /**
   * Generic over MetadataHolder; it is kept, printed and compared, but not disposed here.
   */
  public final ClockListener<MetadataHolder> metadataSchedule;
  public final MediaSourceCreator mediaSourceFactory;
  /**
   * Disposed in dispose() before the track change observer, while selectedVideoQualityProcessor is
   * disposed right after that observer.
   */
  public final AvailableVideoQualityProcessor availableVideoQualityProcessor;
  /**
   * The three metadata translators are disposed one after another, right after thumbnailService.
   */
  public final EmsgMetadataTranslator dashEventStreamMetadataTranslator;
  public final MetadataTranslator scteMetadataTranslator;
  public final DateRangeMetadataTranslator dateRangeMetadataTranslator;
  public final SourceTimelineListener sourceWindowTranslator;
  public final DrmService drmService;
  /**
   * Only drmService is disposed by this bundle; this provider is kept and compared but never
   * released here.
   */
  public final DrmSessionProvider drmSessionManagerProvider;
  public final CompositeLoaderFactory loaderFactory;
  public final SeekResolver bufferLevelProvider;
  /**
   * Released by writing its public disposed field rather than by calling a method, so that field
   * must stay writable for dispose() to work.
   */
  public final MediaLoadTrackReporter downloadQualityTranslator;
  public final MessageSink mediaTrackSelector;
  public final TrackSourceController trackChangeObserver;
  public final SelectedVideoQualityProcessor selectedVideoQualityProcessor;
  /**
   * The three subtitle processors are disposed consecutively: available, then selected, then
   * forced.
   */
  public final AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor;
  public final SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor;
  public final ForcedSubtitleTrackProcessor forcedSubtitleTrackProcessor;
  /**
   * Sits among the audio processors but, unlike them, has no dispose step here.
   */
  public final AudioTrackIdStorage audioTrackIdStorage;
  public final AvailableAudioProcessor availableAudioProcessor;
  public final SelectedAudioProcessor selectedAudioProcessor;
  public final PreferredAudioProcessor preferredAudioProcessor;
  public final AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor;
  /**
   * Checked and stored but never disposed here; it still takes part in equals, hashCode and
   * toString.
   */
  public final ReportListener deficiencyService;

  public SourceBundle(
      PlayerApi exoPlayer,
      SourceStateStore store,
      SourceListener castSourcesManager,
      DurationProcessor durationProcessor,
      MediaSourceListener mediaSourceListener,
      SegmentIndex thumbnailService,
      ClockListener<MetadataHolder> metadataSchedule,
      MediaSourceCreator mediaSourceFactory,
      AvailableVideoQualityProcessor availableVideoQualityProcessor,
      EmsgMetadataTranslator dashEventStreamMetadataTranslator,
      MetadataTranslator scteMetadataTranslator,
      DateRangeMetadataTranslator dateRangeMetadataTranslator,
      SourceTimelineListener sourceWindowTranslator,
      DrmService drmService,
      DrmSessionProvider drmSessionManagerProvider,
      CompositeLoaderFactory loaderFactory,
      SeekResolver bufferLevelProvider,
      MediaLoadTrackReporter downloadQualityTranslator,
      MessageSink mediaTrackSelector,
      TrackSourceController trackChangeObserver,
      SelectedVideoQualityProcessor selectedVideoQualityProcessor,
      AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor,
      SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor,
      ForcedSubtitleTrackProcessor forcedSubtitleTrackProcessor,
      AudioTrackIdStorage audioTrackIdStorage,
      AvailableAudioProcessor availableAudioProcessor,
      SelectedAudioProcessor selectedAudioProcessor,
      PreferredAudioProcessor preferredAudioProcessor,
      AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor,
      ReportListener deficiencyService
  ) {
    // All checks run before any field is assigned, so a null argument throws before a partially
    // filled bundle can exist.
    super();
    Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(durationProcessor, "durationProcessor");
    Intrinsics.checkNotNullParameter(mediaSourceListener, "mediaSourceListener");
    Intrinsics.checkNotNullParameter(thumbnailService, "thumbnailService");
    Intrinsics.checkNotNullParameter(metadataSchedule, "metadataSchedule");
    Intrinsics.checkNotNullParameter(mediaSourceFactory, "mediaSourceFactory");
    Intrinsics.checkNotNullParameter(availableVideoQualityProcessor, "availableVideoQualityProcessor");
    Intrinsics.checkNotNullParameter(dashEventStreamMetadataTranslator, "dashEventStreamMetadataTranslator");
    Intrinsics.checkNotNullParameter(scteMetadataTranslator, "scteMetadataTranslator");
    Intrinsics.checkNotNullParameter(dateRangeMetadataTranslator, "dateRangeMetadataTranslator");
    Intrinsics.checkNotNullParameter(sourceWindowTranslator, "sourceWindowTranslator");
    Intrinsics.checkNotNullParameter(drmService, "drmService");
    Intrinsics.checkNotNullParameter(drmSessionManagerProvider, "drmSessionManagerProvider");
    Intrinsics.checkNotNullParameter(loaderFactory, "loaderFactory");
    Intrinsics.checkNotNullParameter(bufferLevelProvider, "bufferLevelProvider");
    Intrinsics.checkNotNullParameter(downloadQualityTranslator, "downloadQualityTranslator");
    Intrinsics.checkNotNullParameter(mediaTrackSelector, "mediaTrackSelector");
    Intrinsics.checkNotNullParameter(trackChangeObserver, "trackChangeObserver");
    Intrinsics.checkNotNullParameter(selectedVideoQualityProcessor, "selectedVideoQualityProcessor");
    Intrinsics.checkNotNullParameter(availableSubtitleTrackProcessor, "availableSubtitleTrackProcessor");
    Intrinsics.checkNotNullParameter(selectedSubtitleTrackProcessor, "selectedSubtitleTrackProcessor");
    Intrinsics.checkNotNullParameter(forcedSubtitleTrackProcessor, "forcedSubtitleTrackProcessor");
    Intrinsics.checkNotNullParameter(audioTrackIdStorage, "audioTrackIdStorage");
    Intrinsics.checkNotNullParameter(availableAudioProcessor, "availableAudioProcessor");
    Intrinsics.checkNotNullParameter(selectedAudioProcessor, "selectedAudioProcessor");
    Intrinsics.checkNotNullParameter(preferredAudioProcessor, "preferredAudioProcessor");
    Intrinsics.checkNotNullParameter(autoPreferredAudioQualityProcessor, "autoPreferredAudioQualityProcessor");
    Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
    // Fields are stored exactly as given, with no defaults substituted.
    this.exoPlayer = exoPlayer;
    this.store = store;
    // Stored even when null, which is why the methods below treat this field specially.
    this.castSourcesManager = castSourcesManager;
    this.durationProcessor = durationProcessor;
    this.mediaSourceListener = mediaSourceListener;
    this.thumbnailService = thumbnailService;
    this.metadataSchedule = metadataSchedule;
    this.mediaSourceFactory = mediaSourceFactory;
    this.availableVideoQualityProcessor = availableVideoQualityProcessor;
    this.dashEventStreamMetadataTranslator = dashEventStreamMetadataTranslator;
    this.scteMetadataTranslator = scteMetadataTranslator;
    this.dateRangeMetadataTranslator = dateRangeMetadataTranslator;
    this.sourceWindowTranslator = sourceWindowTranslator;
    this.drmService = drmService;
    this.drmSessionManagerProvider = drmSessionManagerProvider;
    this.loaderFactory = loaderFactory;
    this.bufferLevelProvider = bufferLevelProvider;
    this.downloadQualityTranslator = downloadQualityTranslator;
    this.mediaTrackSelector = mediaTrackSelector;
    this.trackChangeObserver = trackChangeObserver;
    this.selectedVideoQualityProcessor = selectedVideoQualityProcessor;
    this.availableSubtitleTrackProcessor = availableSubtitleTrackProcessor;
    this.selectedSubtitleTrackProcessor = selectedSubtitleTrackProcessor;
    this.forcedSubtitleTrackProcessor = forcedSubtitleTrackProcessor;
    this.audioTrackIdStorage = audioTrackIdStorage;
    this.availableAudioProcessor = availableAudioProcessor;
    this.selectedAudioProcessor = selectedAudioProcessor;
    this.preferredAudioProcessor = preferredAudioProcessor;
    this.autoPreferredAudioQualityProcessor = autoPreferredAudioQualityProcessor;
    this.deficiencyService = deficiencyService;
  }

  @Override
  public void dispose() {
    // Components are released one at a time in this fixed order; if one dispose() throws, the ones
    // after it are not released. Nothing marks the bundle itself as disposed, so a second call
    // forwards to every component again.
    this.durationProcessor.dispose();
    this.mediaSourceListener.dispose();
    this.thumbnailService.dispose();
    this.dashEventStreamMetadataTranslator.dispose();
    this.scteMetadataTranslator.dispose();
    this.dateRangeMetadataTranslator.dispose();
    this.sourceWindowTranslator.dispose();
    this.drmService.dispose();
    this.availableVideoQualityProcessor.dispose();
    // Unlike its neighbours, downloadQualityTranslator is stopped by writing its disposed flag
    // directly.
    this.downloadQualityTranslator.disposed = true;
    this.trackChangeObserver.dispose();
    this.selectedVideoQualityProcessor.dispose();
    this.availableSubtitleTrackProcessor.dispose();
    this.selectedSubtitleTrackProcessor.dispose();
    this.forcedSubtitleTrackProcessor.dispose();
    // The audio processors are released last, ending with the automatic preferred audio quality
    // processor.
    this.availableAudioProcessor.dispose();
    this.selectedAudioProcessor.dispose();
    this.preferredAudioProcessor.dispose();
    this.autoPreferredAudioQualityProcessor.dispose();
  }

  @Override
  public String toString() {
    // Lists all thirty fields in declaration order as name=value pairs separated by a comma and a
    // space, closed with ')'. Each value is rendered by the component's own string form, so the
    // output grows with each component.
    return StringBuilderFactory.create("SourceBundle(exoPlayer=").append(this.exoPlayer)
        .append(", store=").append(this.store)
        .append(", castSourcesManager=").append(this.castSourcesManager)
        .append(", durationProcessor=").append(this.durationProcessor)
        .append(", mediaSourceListener=").append(this.mediaSourceListener)
        .append(", thumbnailService=").append(this.thumbnailService)
        .append(", metadataSchedule=").append(this.metadataSchedule)
        .append(", mediaSourceFactory=").append(this.mediaSourceFactory)
        .append(", availableVideoQualityProcessor=").append(this.availableVideoQualityProcessor)
        .append(", dashEventStreamMetadataTranslator=").append(this.dashEventStreamMetadataTranslator)
        .append(", scteMetadataTranslator=").append(this.scteMetadataTranslator)
        .append(", dateRangeMetadataTranslator=").append(this.dateRangeMetadataTranslator)
        .append(", sourceWindowTranslator=").append(this.sourceWindowTranslator)
        .append(", drmService=").append(this.drmService)
        .append(", drmSessionManagerProvider=").append(this.drmSessionManagerProvider)
        .append(", loaderFactory=").append(this.loaderFactory)
        .append(", bufferLevelProvider=").append(this.bufferLevelProvider)
        .append(", downloadQualityTranslator=").append(this.downloadQualityTranslator)
        .append(", mediaTrackSelector=").append(this.mediaTrackSelector)
        .append(", trackChangeObserver=").append(this.trackChangeObserver)
        .append(", selectedVideoQualityProcessor=").append(this.selectedVideoQualityProcessor)
        .append(", availableSubtitleTrackProcessor=").append(this.availableSubtitleTrackProcessor)
        .append(", selectedSubtitleTrackProcessor=").append(this.selectedSubtitleTrackProcessor)
        .append(", forcedSubtitleTrackProcessor=").append(this.forcedSubtitleTrackProcessor)
        .append(", audioTrackIdStorage=").append(this.audioTrackIdStorage)
        .append(", availableAudioProcessor=").append(this.availableAudioProcessor)
        .append(", selectedAudioProcessor=").append(this.selectedAudioProcessor)
        .append(", preferredAudioProcessor=").append(this.preferredAudioProcessor)
        .append(", autoPreferredAudioQualityProcessor=").append(this.autoPreferredAudioQualityProcessor)
        .append(", deficiencyService=").append(this.deficiencyService)
        .append(')').toString();
  }

  @Override
  public int hashCode() {
    // Starts from exoPlayer's hash and folds in each later field as result*31 + hash, in
    // declaration order; int overflow simply wraps around.
    int result = this.exoPlayer.hashCode();
    result = result * 31 + this.store.hashCode();
    // Only castSourcesManager can be null, so only it needs the null-to-0 branch. Example: with
    // exoPlayer hashing to 1 and store to 2, result is 1*31+2 = 33 after store and 33*31+0 = 1023
    // after a null castSourcesManager.
    result = result * 31 + (this.castSourcesManager == null ? 0 : this.castSourcesManager.hashCode());
    result = result * 31 + this.durationProcessor.hashCode();
    result = result * 31 + this.mediaSourceListener.hashCode();
    result = result * 31 + this.thumbnailService.hashCode();
    result = result * 31 + this.metadataSchedule.hashCode();
    result = result * 31 + this.mediaSourceFactory.hashCode();
    result = result * 31 + this.availableVideoQualityProcessor.hashCode();
    result = result * 31 + this.dashEventStreamMetadataTranslator.hashCode();
    result = result * 31 + this.scteMetadataTranslator.hashCode();
    result = result * 31 + this.dateRangeMetadataTranslator.hashCode();
    result = result * 31 + this.sourceWindowTranslator.hashCode();
    result = result * 31 + this.drmService.hashCode();
    result = result * 31 + this.drmSessionManagerProvider.hashCode();
    result = result * 31 + this.loaderFactory.hashCode();
    result = result * 31 + this.bufferLevelProvider.hashCode();
    result = result * 31 + this.downloadQualityTranslator.hashCode();
    result = result * 31 + this.mediaTrackSelector.hashCode();
    result = result * 31 + this.trackChangeObserver.hashCode();
    result = result * 31 + this.selectedVideoQualityProcessor.hashCode();
    result = result * 31 + this.availableSubtitleTrackProcessor.hashCode();
    result = result * 31 + this.selectedSubtitleTrackProcessor.hashCode();
    result = result * 31 + this.forcedSubtitleTrackProcessor.hashCode();
    result = result * 31 + this.audioTrackIdStorage.hashCode();
    result = result * 31 + this.availableAudioProcessor.hashCode();
    result = result * 31 + this.selectedAudioProcessor.hashCode();
    result = result * 31 + this.preferredAudioProcessor.hashCode();
    result = result * 31 + this.autoPreferredAudioQualityProcessor.hashCode();
    // Covers exactly the fields equals compares, so equal bundles always produce equal hash codes.
    result = result * 31 + this.deficiencyService.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut: a bundle equals itself without comparing any fields.
    if (this == other)
      return true;
    // Also rejects null, since instanceof is false for null; because the class is final, no
    // subclass can make the comparison asymmetric.
    if (!(other instanceof SourceBundle))
      return false;
    
    SourceBundle otherBundle = (SourceBundle) other;
    // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and
    // otherwise calls equals; the first mismatch returns false.
    if (!Intrinsics.areEqual(this.exoPlayer, otherBundle.exoPlayer))
      return false;
    if (!Intrinsics.areEqual(this.store, otherBundle.store))
      return false;
    // The one comparison that can meet a null on either side.
    if (!Intrinsics.areEqual(this.castSourcesManager, otherBundle.castSourcesManager))
      return false;
    if (!Intrinsics.areEqual(this.durationProcessor, otherBundle.durationProcessor))
      return false;
    if (!Intrinsics.areEqual(this.mediaSourceListener, otherBundle.mediaSourceListener))
      return false;
    if (!Intrinsics.areEqual(this.thumbnailService, otherBundle.thumbnailService))
      return false;
    if (!Intrinsics.areEqual(this.metadataSchedule, otherBundle.metadataSchedule))
      return false;
    if (!Intrinsics.areEqual(this.mediaSourceFactory, otherBundle.mediaSourceFactory))
      return false;
    if (!Intrinsics.areEqual(this.availableVideoQualityProcessor, otherBundle.availableVideoQualityProcessor))
      return false;
    if (!Intrinsics.areEqual(this.dashEventStreamMetadataTranslator, otherBundle.dashEventStreamMetadataTranslator))
      return false;
    if (!Intrinsics.areEqual(this.scteMetadataTranslator, otherBundle.scteMetadataTranslator))
      return false;
    if (!Intrinsics.areEqual(this.dateRangeMetadataTranslator, otherBundle.dateRangeMetadataTranslator))
      return false;
    if (!Intrinsics.areEqual(this.sourceWindowTranslator, otherBundle.sourceWindowTranslator))
      return false;
    if (!Intrinsics.areEqual(this.drmService, otherBundle.drmService))
      return false;
    if (!Intrinsics.areEqual(this.drmSessionManagerProvider, otherBundle.drmSessionManagerProvider))
      return false;
    if (!Intrinsics.areEqual(this.loaderFactory, otherBundle.loaderFactory))
      return false;
    if (!Intrinsics.areEqual(this.bufferLevelProvider, otherBundle.bufferLevelProvider))
      return false;
    if (!Intrinsics.areEqual(this.downloadQualityTranslator, otherBundle.downloadQualityTranslator))
      return false;
    if (!Intrinsics.areEqual(this.mediaTrackSelector, otherBundle.mediaTrackSelector))
      return false;
    if (!Intrinsics.areEqual(this.trackChangeObserver, otherBundle.trackChangeObserver))
      return false;
    if (!Intrinsics.areEqual(this.selectedVideoQualityProcessor, otherBundle.selectedVideoQualityProcessor))
      return false;
    if (!Intrinsics.areEqual(this.availableSubtitleTrackProcessor, otherBundle.availableSubtitleTrackProcessor))
      return false;
    if (!Intrinsics.areEqual(this.selectedSubtitleTrackProcessor, otherBundle.selectedSubtitleTrackProcessor))
      return false;
    if (!Intrinsics.areEqual(this.forcedSubtitleTrackProcessor, otherBundle.forcedSubtitleTrackProcessor))
      return false;
    if (!Intrinsics.areEqual(this.audioTrackIdStorage, otherBundle.audioTrackIdStorage))
      return false;
    if (!Intrinsics.areEqual(this.availableAudioProcessor, otherBundle.availableAudioProcessor))
      return false;
    if (!Intrinsics.areEqual(this.selectedAudioProcessor, otherBundle.selectedAudioProcessor))
      return false;
    if (!Intrinsics.areEqual(this.preferredAudioProcessor, otherBundle.preferredAudioProcessor))
      return false;
    if (!Intrinsics.areEqual(this.autoPreferredAudioQualityProcessor, otherBundle.autoPreferredAudioQualityProcessor))
      return false;
    if (!Intrinsics.areEqual(this.deficiencyService, otherBundle.deficiencyService))
      return false;
    // Reached only when all thirty fields match.
    return true;
  }
}
