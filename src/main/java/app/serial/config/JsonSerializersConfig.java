/*
 * Builds the serializer setup for a JSON configuration. Player and playback event classes, player
 * and source configuration objects, ad and VAST models, ID3 and other timed-metadata entries, and
 * Android's Bitmap and Uri are each paired with a shared serializer object. The pairing runs in
 * two passes over one module object: first class by class, then again under the base types listed
 * with each class. Because of this, most event, ad and metadata classes appear in both passes with
 * the same serializer. Control enters through invoke, which casts its single argument to the json
 * receiver and calls registerSerializers; that method builds the module, passes module.a() to
 * json.d, and then makes three more calls on json, one of them with the string "jvmType". No
 * fields are declared here other than INSTANCE, and each call builds its module from scratch.
 */
package app.serial.config;

import app.ads.BaseAd;
import app.ads.DefaultAdBreak;
import app.ads.DefaultAdConfig;
import app.ads.DefaultImaAdData;
import app.ads.DefaultLinearAd;
import app.ads.DefaultOverlayAd;
import app.ads.PlayerAdItem;

import app.analytics.AnalyticsLicenseData;
import app.analytics.CastPayload;
import app.analytics.SeekPosition;

import app.audio2.AudioTrack2;

import app.buffer.BufferConfig;
import app.buffer.BufferMediaTypeConfig;

import app.cast.RemoteControlConfig;

import app.daterange.DateRangeMetadata;

import app.identity.SubtitleTrack;

import app.media.model.MediaTrackDescriptor;
import app.media.model.MediaTrackRole;
import app.media.model.PlaybackOptions;

import app.offline.model.OfflineDownloadRequest;

import app.player2.Playable;
import app.player2.PlayerImpl;

import app.serializers.ActiveEventSerializer;
import app.serializers.AdaptationConfigSerializer;
import app.serializers.Point3DSerializer;
import app.serializers.AdBreakFinishedSerializer;
import app.serializers.AdBreakStartedSerializer;
import app.serializers.AdClickedSerializer;
import app.serializers.AdErrorSerializer;
import app.serializers.AdFinishedEventSerializer;
import app.serializers.AdItemSerializer;
import app.serializers.AdLinearityChangedSerializer;
import app.serializers.AdManifestLoadSerializer;
import app.serializers.AdManifestLoadedEventSerializer;
import app.serializers.AdQuartileEventSerializer;
import app.serializers.AdScheduledEventSerializer;
import app.serializers.AdSkippedSerializer;
import app.serializers.AdSourceSerializer;
import app.serializers.AdStartedSerializer;
import app.serializers.AdSurveySerializer;
import app.serializers.AdSystemSerializer;
import app.serializers.AdTagSerializer;
import app.serializers.AdvertiserSerializer;
import app.serializers.AdvertisingConfigSerializer;
import app.serializers.AnalyticsLicenseDataSerializer;
import app.serializers.ApicFrameSerializer;
import app.serializers.AudioAddedSerializer;
import app.serializers.AudioChangedSerializer;
import app.serializers.AudioPlaybackQualityChangedSerializer;
import app.serializers.AudioQualitiesChangedSerializer;
import app.serializers.AudioQualityChangedSerializer;
import app.serializers.AudioQualityRemovedSerializer;
import app.serializers.AudioQualitySerializer;
import app.serializers.AudioRemovedSerializer;
import app.serializers.AudioTrackAddedSerializer;
import app.serializers.AudioTrackChangedSerializer;
import app.serializers.AudioTrackRemovedSerializer;
import app.serializers.AudioTrackSerializer;
import app.serializers.AudioTracksChangedEventSerializer;
import app.serializers.BinaryFrameSerializer;
import app.serializers.BitmapSerializer;
import app.serializers.BufferConfigSerializer;
import app.serializers.BufferMediaTypeConfigSerializer;
import app.serializers.CastAvailableEventSerializer;
import app.serializers.CastPausedSerializer;
import app.serializers.CastPayloadSerializer;
import app.serializers.CastPlaybackFinishedSerializer;
import app.serializers.CastPlayingSerializer;
import app.serializers.CastStartSerializer;
import app.serializers.CastStartedSerializer;
import app.serializers.CastStoppedSerializer;
import app.serializers.CastTimeUpdatedSerializer;
import app.serializers.CastWaitingForDeviceSerializer;
import app.serializers.ChapterFrameSerializer;
import app.serializers.ChapterTocFrameSerializer;
import app.serializers.CommentFrameSerializer;
import app.serializers.CreativeSerializer;
import app.serializers.CueEnterEventSerializer;
import app.serializers.CueExitEventSerializer;
import app.serializers.DateRangeMetadataSerializer;
import app.serializers.DefaultAdBreakSerializer;
import app.serializers.DefaultAdConfigSerializer;
import app.serializers.DefaultImaAdBreakConfigSerializer;
import app.serializers.DefaultImaAdBreakSerializer;
import app.serializers.DefaultImaAdDataSerializer;
import app.serializers.DefaultLinearAdSerializer;
import app.serializers.DefaultOverlayAdSerializer;
import app.serializers.DefaultSourceSerializer;
import app.serializers.DelegatingSurrogateSerializer;
import app.serializers.DestroySerializer;
import app.serializers.DeviceNameSerializer;
import app.serializers.DownloadFinishedSerializer;
import app.serializers.DrmDataParsedSerializer;
import app.serializers.DrmDataSerializer;
import app.serializers.DroppedVideoFramesSerializer;
import app.serializers.DurationChangedSerializer;
import app.serializers.DvrWindowExceededEventSerializer;
import app.serializers.ErrorEventSerializer;
import app.serializers.EventMessageSerializer;
import app.serializers.FileSourceSerializer;
import app.serializers.FullscreenDisabledEventSerializer;
import app.serializers.FullscreenEnabledSerializer;
import app.serializers.FullscreenEnterSerializer;
import app.serializers.FullscreenExitSerializer;
import app.serializers.GeobFrameSerializer;
import app.serializers.ImpressionEventSerializer;
import app.serializers.InactiveSerializer;
import app.serializers.LicenseValidatedEventSerializer;
import app.serializers.LicensingConfigSerializer;
import app.serializers.LiveConfigSerializer;
import app.serializers.LowLatencyConfigSerializer;
import app.serializers.LowLatencySynchronizationConfigSerializer;
import app.serializers.MediaTrackRoleSerializer;
import app.serializers.MetadataParsedSerializer;
import app.serializers.MetadataSerializer;
import app.serializers.ModelNameSerializer;
import app.serializers.MutedEventSerializer;
import app.serializers.PausedEventSerializer;
import app.serializers.PictureInPictureAvailabilityChangedSerializer;
import app.serializers.PictureInPictureEnterSerializer;
import app.serializers.PictureInPictureExitEventSerializer;
import app.serializers.PlayEventSerializer;
import app.serializers.PlaybackConfigSerializer;
import app.serializers.PlaybackFinishedSerializer;
import app.serializers.PlayerConfigSerializer;
import app.serializers.PlayerConfigSerializer2;
import app.serializers.PlayerMetadataEventSerializer;
import app.serializers.PlayerReadySerializer;
import app.serializers.PlayingSerializer;
import app.serializers.PlaylistTransitionSerializer;
import app.serializers.PrivFrameSerializer;
import app.serializers.RemoteControlConfigSerializer;
import app.serializers.RenderFirstFrameSerializer;
import app.serializers.ScalingModeChangedSerializer;
import app.serializers.ScteMessageSurrogateSerializer;
import app.serializers.SeekEventSerializer;
import app.serializers.SeekPositionSerializer;
import app.serializers.SeekedSerializer;
import app.serializers.SettingsSerializer;
import app.serializers.SourceAddedSerializer;
import app.serializers.SourceAudioDownloadQualityChangedSerializer;
import app.serializers.SourceAudioQualityAddedSerializer;
import app.serializers.SourceErrorSerializer;
import app.serializers.SourceEventLoadedSerializer;
import app.serializers.SourceLoadEventSerializer;
import app.serializers.SourceRemovedEventSerializer;
import app.serializers.SourceSubtitleChangedSerializer;
import app.serializers.SourceSubtitleTrackRemovedSerializer;
import app.serializers.SourceUnloadedSerializer;
import app.serializers.SourceVideoQualityAddedSerializer;
import app.serializers.StallEndedEventSerializer;
import app.serializers.StallStartedEventSerializer;
import app.serializers.StyleConfigSerializer;
import app.serializers.SubtitleAddedSerializer;
import app.serializers.SubtitleRemovedEventSerializer;
import app.serializers.SubtitleTrackAddedSerializer;
import app.serializers.SubtitleTrackChangedSerializer;
import app.serializers.SubtitleTracksChangedSerializer;
import app.serializers.SynchronizationConfigEntrySerializer;
import app.serializers.TextInformationFrameSerializer;
import app.serializers.TimeChangedEventSerializer;
import app.serializers.TimeShiftSerializer;
import app.serializers.TimeShiftedEventSerializer;
import app.serializers.TrackSerializer;
import app.serializers.TweaksConfigSerializer;
import app.serializers.UnmutedSerializer;
import app.serializers.UniversalAdIdSerializer;
import app.serializers.UrlLinkFrameSerializer;
import app.serializers.UriSerializer;
import app.serializers.VideoDownloadQualityChangedSerializer;
import app.serializers.VideoPlaybackQualityChangedSerializer;
import app.serializers.VideoQualitiesChangedSerializer;
import app.serializers.VideoQualityChangedSerializer;
import app.serializers.VideoQualityRemovedSerializer;
import app.serializers.VideoQualitySerializer;
import app.serializers.VideoSizeChangedSerializer;
import app.serializers.VrConfigSerializer;
import app.serializers.VrStereoChangedSerializer;
import app.serializers.VrViewingDirectionChangeEventSerializer;
import app.serializers.VrViewingDirectionChangedSerializer;
import app.serializers.VrViewingWindowConfigSerializer;
import app.serializers.WarningEventSerializer;
import app.serializers.WarningSerializer;
import app.serializers.WrapperSerializer;

import android.graphics.Bitmap;
import android.net.Uri;

import advertising.MediaFile;
import advertising.Creative;
import advertising.CompanionAd;
import advertising.Skippable;
import advertising.AdItem;
import advertising.TaggedAd;
import advertising.AdSource;
import advertising.AdTag;
import advertising.AdvertisingConfig;
import advertising.LinearAd;
import advertising.MediaFileDetails;
import advertising.NonLinearAd;

import vast.VastCreative;
import adcontent.AdContent;
import vast.AdSurvey;
import vast.AdSystem;
import vast.Advertiser;
import vast.UniversalAdId;

import app.ads4.AdBreakInfo;
import app.ads4.AdMetadata;
import app.ads4.AdMarker;

import ads.event.Event;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

import app.source.Source;
import app.source.SourceConfig;

import app.thumbnail.ThumbnailRequest;
import app.thumbnail.Thumbnail;

import app.ui.StyleConfig;

import audio.quality.AudioQuality;

import drm.DrmData;

import geometry.EulerAngles;
import geometry.Point3D;

import lowlatency.LiveConfig;
import lowlatency.LowLatencyConfig;
import lowlatency.SynchronizationConfig;
import lowlatency.SynchronizationConfigEntry;

import metadata.Metadata;
import metadata.emsg.EventMessage;
import metadata.id3.ApicFrame;
import metadata.id3.BinaryFrame;
import metadata.id3.ChapterFrame;
import metadata.id3.ChapterTocFrame;
import metadata.id3.CommentFrame;
import metadata.id3.GeobFrameEvent;
import metadata.id3.PrivFrame;
import metadata.id3.SubFrame;
import metadata.id3.TextInformationFrame;
import metadata.id3.UrlLinkFrameEvent;

import player.config.DeviceDescription;
import player.config.LicensingConfig;
import player.config.PlaybackConfig;
import player.config.PlayerConfig;
import player.config.TweaksConfig;

import player.vr.VrConfig;
import player.vr.ViewingWindow;

import video.quality.VideoQuality;

import playback.scte.ScteMessage;

import er.f_2;
import kotlin.jvm.internal.Intrinsics;
import app.misc.rf0;
import app.functions.l_2;
import kotlin.jvm.internal.Reflection;
import lq.k_2;
import kotlin.Unit;

/**
 * Acts as a one-argument function object: invoke forwards to registerSerializers, which is also
 * public and can be called directly with the json receiver. To add a serializable type, add its
 * pairing in the class-by-class block. If it is also listed under a base type, add a matching
 * entry in the polymorphic block, using the same serializer object in both places.
 */
public final class JsonSerializersConfig extends k_2 implements l_2 {
   /**
    * Shared instance. registerSerializers reads and writes no field of this class, so every call
    * through INSTANCE does the same work no matter how many callers share it.
    */
   public static final JsonSerializersConfig INSTANCE = new JsonSerializersConfig();

   /**
    * The constructor is public, so more instances can be made. They declare no fields of their own
    * here and behave the same as INSTANCE.
    */
   public JsonSerializersConfig() {
      super(1);
   }

   /**
    * Builds one module per call, and its only lasting effect is on json. Calling it twice on the
    * same receiver repeats every json call with a second, freshly built module. The steps are
    * strictly ordered: every class pairing goes into module first, then the polymorphic groups,
    * then module.a() is handed to json.d, followed by the three option calls.
    */
   public final void registerSerializers(ir.d_2 json) {
      // Rejects a null receiver before any module is created, naming "$this$Json" as the parameter
      // in the error. invoke relies on this check, because its cast lets null through.
      Intrinsics.checkNotNullParameter(json, "$this$Json");
      // A fresh module per call: nothing is cached between calls, so two receivers never share one
      // module object.
      kr.d_2 module = new kr.d_2();
      // The class-by-class pairings for the nested PlaybackEvent types start here and run for 65
      // calls, one per subtype. Each of these 65 is paired again, with the same serializer object,
      // under Event and PlaybackEvent in the polymorphic section. Changing a serializer here
      // therefore needs the matching change there.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakStarted.class), AdBreakStartedSerializer.INSTANCE);
      // Each pair is a Kotlin class obtained through Reflection.getOrCreateKotlinClass plus a
      // shared INSTANCE object, so no serializer is constructed per call anywhere in this block.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakFinished.class), AdBreakFinishedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdError.class), AdErrorSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdStarted.class), AdStartedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdClicked.class), AdClickedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdFinished.class), AdFinishedEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdLinearityChanged.class), AdLinearityChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdManifestLoad.class), AdManifestLoadSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdManifestLoaded.class), AdManifestLoadedEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdQuartile.class), AdQuartileEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdScheduled.class), AdScheduledEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdSkipped.class), AdSkippedSerializer.INSTANCE);
      // AudioPlaybackQualityChanged sits among the ad events in this block. The polymorphic
      // section lists the PlaybackEvent subtypes in exactly the same order, so the two runs can be
      // compared entry by entry.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AudioPlaybackQualityChanged.class), AudioPlaybackQualityChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdPodEmpty.class), CastAvailableEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdPodStarted.class), CastPausedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdPodEnded.class), CastPlaybackFinishedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdLoading.class), CastPlayingSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.CastStarted.class), CastStartedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdLoaded.class), CastStartSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.CastStopped.class), CastStoppedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.CastConnecting.class), CastTimeUpdatedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.CastWaitingForDevice.class), CastWaitingForDeviceSerializer.INSTANCE);
      // CueEnter and CueExit are separate nested classes, each with its own serializer, and both
      // appear again in the polymorphic run under Event and PlaybackEvent.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.CueEnter.class), CueEnterEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.CueExit.class), CueExitEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Completed.class), DestroySerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.DroppedVideoFrames.class), DroppedVideoFramesSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Idle.class), DvrWindowExceededEventSerializer.INSTANCE);
      // PlaybackEvent.Error and PlayerEvent.Error are distinct nested classes with the same simple
      // name. This one goes to ErrorEventSerializer, while the PlayerEvent one goes to
      // SourceErrorSerializer, so keep the enclosing class when adding or moving an Error pairing.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Error.class), ErrorEventSerializer.INSTANCE);
      // Likewise, PlaybackEvent.Warning goes to WarningSerializer and PlayerEvent.Warning to
      // WarningEventSerializer. The serializer names differ by one word, so match them by
      // enclosing class rather than by name.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Warning.class), WarningSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Buffering.class), FullscreenEnabledSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Loading.class), FullscreenDisabledEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Seeking.class), FullscreenEnterSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Stopped.class), FullscreenExitSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Impression.class), ImpressionEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.LicenseValidated.class), LicenseValidatedEventSerializer.INSTANCE);
      // PlaybackEvent.Metadata, the nested event class, is not the imported metadata.Metadata that
      // is paired with MetadataSerializer further down. The two have different serializers in this
      // method.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Metadata.class), PlayerMetadataEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Muted.class), MutedEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.PictureInPictureAvailabilityChanged.class), PictureInPictureAvailabilityChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Resumed.class), PictureInPictureEnterSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Rebuffering.class), PictureInPictureExitEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Unmuted.class), PlaybackFinishedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakReady.class), ActiveEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Ready.class), InactiveSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.SourceAdded.class), SourceAddedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.SourceRemoved.class), SourceRemovedEventSerializer.INSTANCE);
      // Play, Playing and Paused are three separate nested classes with three separate
      // serializers. Play and Playing differ only in their endings, so check both sides of the
      // pair when editing either one.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Play.class), PlayEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Playing.class), PlayingSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Paused.class), PausedEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistTransition.class), PlaylistTransitionSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistEnded.class), PlayerReadySerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistStarted.class), RenderFirstFrameSerializer.INSTANCE);
      // Seek and SeekCompleted are events. SeekPosition, paired further down in the configuration
      // stretch, is a separate analytics class with its own serializer.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Seek.class), SeekEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.SeekCompleted.class), SeekedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Stalled.class), StallEndedEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Started.class), StallStartedEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeChanged.class), TimeChangedEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeShift.class), TimeShiftSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Unloaded.class), TimeShiftedEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Stopping.class), UnmutedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.VideoPlaybackQualityChanged.class), VideoPlaybackQualityChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.VideoSizeChanged.class), VideoSizeChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.VrStereoChanged.class), VrStereoChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Waiting.class), VrViewingDirectionChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.Volume.class), VrViewingDirectionChangeEventSerializer.INSTANCE);
      // Last of the 65 PlaybackEvent pairings. A new PlaybackEvent subtype belongs above this
      // point and also in the matching polymorphic run, which ends with ScalingModeChanged.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.ScalingModeChanged.class), ScalingModeChangedSerializer.INSTANCE);
      // The 33 nested PlayerEvent types follow, again each with one shared serializer. Each is
      // repeated in the polymorphic section under Event and PlayerEvent rather than PlaybackEvent.
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioAdded.class), AudioAddedSerializer.INSTANCE);
      // The audio events in this block come in seven separate classes: AudioAdded,
      // AudioTrackAdded, AudioTrackChanged, AudioChanged, AudioTracksChanged, AudioRemoved and
      // AudioTrackRemoved. Each has a distinct serializer, so a "track" and a non-"track" event
      // are never served by the same object.
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioTrackAdded.class), AudioTrackAddedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioTrackChanged.class), AudioTrackChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioChanged.class), AudioChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioTracksChanged.class), AudioTracksChangedEventSerializer.INSTANCE);
      // The five audio quality events here mirror the five video quality events near the end of
      // this block: download quality changed, quality changed, added, removed and qualities
      // changed. All ten use distinct serializer objects.
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioDownloadQualityChanged.class), SourceAudioDownloadQualityChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioQualityChanged.class), AudioQualityChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioQualityAdded.class), SourceAudioQualityAddedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioQualityRemoved.class), AudioQualityRemovedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioQualitiesChanged.class), AudioQualitiesChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioRemoved.class), AudioRemovedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioTrackRemoved.class), AudioTrackRemovedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.DownloadFinished.class), DownloadFinishedSerializer.INSTANCE);
      // DrmDataParsed is an event class. DrmData itself is a separate standalone pairing further
      // down, with a serializer of its own.
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.DrmDataParsed.class), DrmDataParsedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.DurationChanged.class), DurationChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class), SourceErrorSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.Warning.class), WarningEventSerializer.INSTANCE);
      // Load and Loaded are two distinct event classes, paired with SourceLoadEventSerializer and
      // SourceEventLoadedSerializer respectively.
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.Load.class), SourceLoadEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.Loaded.class), SourceEventLoadedSerializer.INSTANCE);
      // MetadataParsed is the PlayerEvent metadata event. PlaybackEvent.Metadata above is a
      // different class with a different serializer.
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.MetadataParsed.class), MetadataParsedSerializer.INSTANCE);
      // The seven subtitle events start here: three pairs of "track" and non-"track" classes for
      // added, changed and removed, plus SubtitleTracksChanged. Each of the seven has its own
      // serializer object.
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleTrackAdded.class), SubtitleTrackAddedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleAdded.class), SubtitleAddedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleTrackChanged.class), SubtitleTrackChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleChanged.class), SourceSubtitleChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleTrackRemoved.class), SourceSubtitleTrackRemovedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleRemoved.class), SubtitleRemovedEventSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleTracksChanged.class), SubtitleTracksChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.VideoDownloadQualityChanged.class), VideoDownloadQualityChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.VideoQualityChanged.class), VideoQualityChangedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.VideoQualityAdded.class), SourceVideoQualityAddedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.VideoQualityRemoved.class), VideoQualityRemovedSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.VideoQualitiesChanged.class), VideoQualitiesChangedSerializer.INSTANCE);
      // Closes the 33 PlayerEvent pairings. Together with the PlaybackEvent block, that makes 65 +
      // 33 = 98 event subtypes, each paired here once and once more under two bases in the
      // polymorphic section, for 196 event calls in all.
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.Empty.class), SourceUnloadedSerializer.INSTANCE);
      // The three event roots are the only module.b entries in this method that get a newly
      // constructed object instead of a shared INSTANCE: an f_2 built from the same Kotlin class
      // used as the key. As a result, each call to registerSerializers creates three new f_2
      // objects.
      module.b(Reflection.getOrCreateKotlinClass(Event.class), new f_2<>(Reflection.getOrCreateKotlinClass(Event.class)));
      // PlaybackEvent gets its own f_2, built from the same class it is keyed by. Its 65 subtypes
      // are listed later with both Event and PlaybackEvent as bases.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackEvent.class), new f_2<>(Reflection.getOrCreateKotlinClass(PlaybackEvent.class)));
      // PlayerEvent follows the same pattern. Its 33 subtypes are later listed with Event and
      // PlayerEvent as bases.
      module.b(Reflection.getOrCreateKotlinClass(PlayerEvent.class), new f_2<>(Reflection.getOrCreateKotlinClass(PlayerEvent.class)));
      // PlayerImpl uses DefaultSourceSerializer both here and later under the Playable and Source
      // bases.
      module.b(Reflection.getOrCreateKotlinClass(PlayerImpl.class), DefaultSourceSerializer.INSTANCE);
      // SubtitleTrack appears only in this block and is not listed under any base type, so this
      // method gives no entry for it when a value is held as a supertype.
      module.b(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), DelegatingSurrogateSerializer.INSTANCE);
      // MediaTrackRole, like most of the configuration classes below, is paired here only and
      // listed under no base in the polymorphic section.
      module.b(Reflection.getOrCreateKotlinClass(MediaTrackRole.class), MediaTrackRoleSerializer.INSTANCE);
      // VideoQuality here, and AudioQuality a few entries down, use the same serializer objects
      // again as the two subtypes of MediaTrackDescriptor.
      module.b(Reflection.getOrCreateKotlinClass(VideoQuality.class), VideoQualitySerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(AudioTrack2.class), AudioTrackSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(Thumbnail.class), SettingsSerializer.INSTANCE);
      // EulerAngles and Point3D from the geometry package are separate entries, and neither is
      // listed under a base type.
      module.b(Reflection.getOrCreateKotlinClass(EulerAngles.class), WrapperSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(Point3D.class), Point3DSerializer.INSTANCE);
      // PlayerConfig is paired with PlayerConfigSerializer, and SourceConfig just below with
      // PlayerConfigSerializer2. These are two distinct serializer objects whose names differ only
      // by the trailing digit.
      module.b(Reflection.getOrCreateKotlinClass(PlayerConfig.class), PlayerConfigSerializer.INSTANCE);
      // SourceConfig has its own direct pairing and also serves as a base in the polymorphic
      // section, where OfflineDownloadRequest is its only listed subtype.
      module.b(Reflection.getOrCreateKotlinClass(SourceConfig.class), PlayerConfigSerializer2.INSTANCE);
      // OfflineDownloadRequest uses FileSourceSerializer here and again as the SourceConfig
      // subtype.
      module.b(Reflection.getOrCreateKotlinClass(OfflineDownloadRequest.class), FileSourceSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(AudioQuality.class), AudioQualitySerializer.INSTANCE);
      // Uri is android.net.Uri, and Bitmap further down is android.graphics.Bitmap. These platform
      // classes cannot carry annotations from this code base, so the explicit pairings in this
      // method are where their serializers are set.
      module.b(Reflection.getOrCreateKotlinClass(Uri.class), UriSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(StyleConfig.class), StyleConfigSerializer.INSTANCE);
      // PlaybackConfig, LicensingConfig, TweaksConfig, BufferConfig, LiveConfig and the other
      // configuration classes in this stretch are each keyed only by their own class. None of them
      // is listed under a base in this method.
      module.b(Reflection.getOrCreateKotlinClass(PlaybackConfig.class), PlaybackConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(LicensingConfig.class), LicensingConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(AdvertisingConfig.class), AdvertisingConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(RemoteControlConfig.class), RemoteControlConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PlaybackOptions.class), AdaptationConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(LiveConfig.class), LiveConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(TweaksConfig.class), TweaksConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(BufferConfig.class), BufferConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(ThumbnailRequest.class), TrackSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(VrConfig.class), VrConfigSerializer.INSTANCE);
      // AdItem from the advertising package is paired directly. PlayerAdItem from app.ads is a
      // separate class with its own serializer below.
      module.b(Reflection.getOrCreateKotlinClass(AdItem.class), AdItemSerializer.INSTANCE);
      // LowLatencyConfig, SynchronizationConfigEntry here, and SynchronizationConfig further down
      // are each paired separately, and none of the three is listed under a base.
      module.b(Reflection.getOrCreateKotlinClass(LowLatencyConfig.class), LowLatencyConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class), SynchronizationConfigEntrySerializer.INSTANCE);
      // ModelName and DeviceName, nested in DeviceDescription, are paired here directly and also
      // as DeviceDescription subtypes in the polymorphic section.
      module.b(Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class), ModelNameSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class), DeviceNameSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(BufferMediaTypeConfig.class), BufferMediaTypeConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(ViewingWindow.class), VrViewingWindowConfigSerializer.INSTANCE);
      // AdSource here and AdTag a few entries down come from the advertising package and are
      // paired only directly.
      module.b(Reflection.getOrCreateKotlinClass(AdSource.class), AdSourceSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(SynchronizationConfig.class), LowLatencySynchronizationConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(Bitmap.class), BitmapSerializer.INSTANCE);
      // SeekPosition from the analytics package has no base listing. It is distinct from the
      // PlaybackEvent.Seek event paired earlier.
      module.b(Reflection.getOrCreateKotlinClass(SeekPosition.class), SeekPositionSerializer.INSTANCE);
      // The app.ads model classes start here. DefaultAdBreak, PlayerAdItem, DefaultAdConfig,
      // BaseAd, DefaultImaAdData, DefaultLinearAd and DefaultOverlayAd are each listed again under
      // their base types below, with the same serializer objects.
      module.b(Reflection.getOrCreateKotlinClass(DefaultAdBreak.class), DefaultAdBreakSerializer.INSTANCE);
      // PlayerAdItem uses DefaultImaAdBreakSerializer, while BaseAd further down uses
      // DefaultImaAdBreakConfigSerializer. The two serializer names differ only by "Config".
      module.b(Reflection.getOrCreateKotlinClass(PlayerAdItem.class), DefaultImaAdBreakSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(AdTag.class), AdTagSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(DefaultAdConfig.class), DefaultAdConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(BaseAd.class), DefaultImaAdBreakConfigSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(DefaultImaAdData.class), DefaultImaAdDataSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(DefaultLinearAd.class), DefaultLinearAdSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(DefaultOverlayAd.class), DefaultOverlayAdSerializer.INSTANCE);
      // AdSystem, Advertiser, UniversalAdId and AdSurvey come from the vast package and are paired
      // only here.
      module.b(Reflection.getOrCreateKotlinClass(AdSystem.class), AdSystemSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(Advertiser.class), AdvertiserSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(AdvertisingConfig.class), AdvertisingConfigSerializer.INSTANCE);
      // VastCreative, not the imported advertising.Creative, is the class keyed to
      // CreativeSerializer. advertising.Creative appears only as a base type in the polymorphic
      // section.
      module.b(Reflection.getOrCreateKotlinClass(VastCreative.class), CreativeSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(UniversalAdId.class), UniversalAdIdSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(AdSurvey.class), AdSurveySerializer.INSTANCE);
      // AnalyticsLicenseData and DrmData are standalone entries that are not listed under any
      // base.
      module.b(Reflection.getOrCreateKotlinClass(AnalyticsLicenseData.class), AnalyticsLicenseDataSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(DrmData.class), DrmDataSerializer.INSTANCE);
      // The ID3 frame classes paired here reappear below with Metadata.Entry and SubFrame as
      // bases. TextInformationFrame and UrlLinkFrameEvent are the two frame classes that appear
      // only in that later section.
      module.b(Reflection.getOrCreateKotlinClass(ApicFrame.class), ApicFrameSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(BinaryFrame.class), BinaryFrameSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(ChapterFrame.class), ChapterFrameSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(ChapterTocFrame.class), ChapterTocFrameSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(CommentFrame.class), CommentFrameSerializer.INSTANCE);
      // DateRangeMetadata, EventMessage and ScteMessage are paired here and again as the three
      // subtypes given to the Metadata.Entry group.
      module.b(Reflection.getOrCreateKotlinClass(DateRangeMetadata.class), DateRangeMetadataSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(EventMessage.class), EventMessageSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(GeobFrameEvent.class), GeobFrameSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(PrivFrame.class), PrivFrameSerializer.INSTANCE);
      module.b(Reflection.getOrCreateKotlinClass(ScteMessage.class), ScteMessageSurrogateSerializer.INSTANCE);
      // metadata.Metadata is the container type. Its nested Metadata.Entry has no direct pairing
      // but serves as the base for the metadata groups below.
      module.b(Reflection.getOrCreateKotlinClass(Metadata.class), MetadataSerializer.INSTANCE);
      // CastPayload is the last direct pairing. Every call after this point lists a subtype under
      // one or more base types.
      module.b(Reflection.getOrCreateKotlinClass(CastPayload.class), CastPayloadSerializer.INSTANCE);
      // Polymorphic hierarchies: each subclass is registered under every base it can be read as
      rf0 polymorphic = new rf0(Reflection.getOrCreateKotlinClass(Metadata.Entry.class));
      // The first group is keyed by Metadata.Entry. Each d call adds one subclass with the same
      // serializer object as its direct pairing above.
      polymorphic.d(Reflection.getOrCreateKotlinClass(DateRangeMetadata.class), DateRangeMetadataSerializer.INSTANCE);
      polymorphic.d(Reflection.getOrCreateKotlinClass(EventMessage.class), EventMessageSerializer.INSTANCE);
      polymorphic.d(Reflection.getOrCreateKotlinClass(ScteMessage.class), ScteMessageSurrogateSerializer.INSTANCE);
      // The group is passed module through c only after its last d call, and the local is then
      // reassigned to the next group. Each group's d calls must therefore stay between its
      // constructor and its c call.
      polymorphic.c(module);
      // Argument layout: the concrete class, its serializer, then every base it is listed under.
      // ID3 frames take two bases, Metadata.Entry and SubFrame, so each of these calls covers both
      // bases at once.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(ApicFrame.class), ApicFrameSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(SubFrame.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(BinaryFrame.class), BinaryFrameSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(SubFrame.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(ChapterFrame.class), ChapterFrameSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(SubFrame.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(ChapterTocFrame.class), ChapterTocFrameSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(SubFrame.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(CommentFrame.class), CommentFrameSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(SubFrame.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(GeobFrameEvent.class), GeobFrameSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(SubFrame.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PrivFrame.class), PrivFrameSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(SubFrame.class));
      // TextInformationFrame has no direct pairing in this method, so this is its only entry.
      // UrlLinkFrameEvent with UrlLinkFrameSerializer, just below, is in the same position.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(TextInformationFrame.class), TextInformationFrameSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(SubFrame.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(UrlLinkFrameEvent.class), UrlLinkFrameSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(SubFrame.class));
      // The DeviceDescription group lists ModelName and DeviceName with the same serializer
      // objects as their direct pairings.
      polymorphic = new rf0(Reflection.getOrCreateKotlinClass(DeviceDescription.class));
      polymorphic.d(Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class), ModelNameSerializer.INSTANCE);
      polymorphic.d(Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class), DeviceNameSerializer.INSTANCE);
      polymorphic.c(module);
      // The two ad classes here share MediaFile as a base and differ in the second one:
      // DefaultOverlayAd is listed under NonLinearAd, and DefaultLinearAd under LinearAd.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(DefaultOverlayAd.class), DefaultOverlayAdSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(MediaFile.class), Reflection.getOrCreateKotlinClass(NonLinearAd.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(DefaultLinearAd.class), DefaultLinearAdSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(MediaFile.class), Reflection.getOrCreateKotlinClass(LinearAd.class));
      // DefaultAdBreak is listed under the single base Creative. The trailing list varies in
      // length: one base here, eight in the next call.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(DefaultAdBreak.class), DefaultAdBreakSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Creative.class));
      // PlayerAdItem's eight bases are the six passed for BaseAd below plus Creative and
      // AdBreakInfo, in the order Skippable, Creative, TaggedAd, CompanionAd, AdMetadata,
      // AdMarker, AdBreakInfo, BaseAd.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerAdItem.class), DefaultImaAdBreakSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Skippable.class), Reflection.getOrCreateKotlinClass(Creative.class), Reflection.getOrCreateKotlinClass(TaggedAd.class),
            Reflection.getOrCreateKotlinClass(CompanionAd.class), Reflection.getOrCreateKotlinClass(AdMetadata.class), Reflection.getOrCreateKotlinClass(AdMarker.class), Reflection.getOrCreateKotlinClass(AdBreakInfo.class),
            Reflection.getOrCreateKotlinClass(BaseAd.class));
      // DefaultAdConfig is listed under Skippable alone, which is one of the bases also given to
      // PlayerAdItem and BaseAd.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(DefaultAdConfig.class), DefaultAdConfigSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Skippable.class));
      // BaseAd uses DefaultImaAdBreakConfigSerializer here, the same object as in its direct
      // pairing.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(BaseAd.class), DefaultImaAdBreakConfigSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Skippable.class), Reflection.getOrCreateKotlinClass(TaggedAd.class), Reflection.getOrCreateKotlinClass(CompanionAd.class),
            Reflection.getOrCreateKotlinClass(AdMetadata.class), Reflection.getOrCreateKotlinClass(AdMarker.class), Reflection.getOrCreateKotlinClass(BaseAd.class));
      // DefaultImaAdData is the only subtype given for MediaFileDetails, and again for AdContent
      // in the next group. Each base gets its own rf0 group with a single d call.
      polymorphic = new rf0(Reflection.getOrCreateKotlinClass(MediaFileDetails.class));
      polymorphic.d(Reflection.getOrCreateKotlinClass(DefaultImaAdData.class), DefaultImaAdDataSerializer.INSTANCE);
      polymorphic.c(module);
      polymorphic = new rf0(Reflection.getOrCreateKotlinClass(AdContent.class));
      // The same DefaultImaAdDataSerializer object serves both the MediaFileDetails and AdContent
      // bases, so a change to it affects both.
      polymorphic.d(Reflection.getOrCreateKotlinClass(DefaultImaAdData.class), DefaultImaAdDataSerializer.INSTANCE);
      polymorphic.c(module);
      // PlayerImpl is listed under Playable and Source with DefaultSourceSerializer, matching its
      // direct pairing.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerImpl.class), DefaultSourceSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Playable.class), Reflection.getOrCreateKotlinClass(Source.class));
      // SourceConfig, itself paired directly above, is the base here, and OfflineDownloadRequest
      // is its only subtype.
      polymorphic = new rf0(Reflection.getOrCreateKotlinClass(SourceConfig.class));
      polymorphic.d(Reflection.getOrCreateKotlinClass(OfflineDownloadRequest.class), FileSourceSerializer.INSTANCE);
      polymorphic.c(module);
      // MediaTrackDescriptor covers AudioQuality and VideoQuality, both with the serializer
      // objects from their direct pairings.
      polymorphic = new rf0(Reflection.getOrCreateKotlinClass(MediaTrackDescriptor.class));
      polymorphic.d(Reflection.getOrCreateKotlinClass(AudioQuality.class), AudioQualitySerializer.INSTANCE);
      polymorphic.d(Reflection.getOrCreateKotlinClass(VideoQuality.class), VideoQualitySerializer.INSTANCE);
      polymorphic.c(module);
      polymorphic = new rf0(Reflection.getOrCreateKotlinClass(DeviceDescription.class));
      polymorphic.d(Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class), ModelNameSerializer.INSTANCE);
      polymorphic.d(Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class), DeviceNameSerializer.INSTANCE);
      polymorphic.c(module);
      // The polymorphic run for the 65 PlaybackEvent subtypes, in the same order as the direct
      // block. Each call lists Event and then PlaybackEvent, so every PlaybackEvent subtype gets
      // entries under both the top-level root and its own parent.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakStarted.class), AdBreakStartedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakFinished.class), AdBreakFinishedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdError.class), AdErrorSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdStarted.class), AdStartedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdClicked.class), AdClickedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdFinished.class), AdFinishedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdLinearityChanged.class), AdLinearityChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdManifestLoad.class), AdManifestLoadSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdManifestLoaded.class), AdManifestLoadedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdQuartile.class), AdQuartileEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdScheduled.class), AdScheduledEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdSkipped.class), AdSkippedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AudioPlaybackQualityChanged.class), AudioPlaybackQualityChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdPodEmpty.class), CastAvailableEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdPodStarted.class), CastPausedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdPodEnded.class), CastPlaybackFinishedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdLoading.class), CastPlayingSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.CastStarted.class), CastStartedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdLoaded.class), CastStartSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.CastStopped.class), CastStoppedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.CastConnecting.class), CastTimeUpdatedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.CastWaitingForDevice.class), CastWaitingForDeviceSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.CueEnter.class), CueEnterEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.CueExit.class), CueExitEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Completed.class), DestroySerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.DroppedVideoFrames.class), DroppedVideoFramesSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Idle.class), DvrWindowExceededEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      // Both Error classes end up under the shared Event base: this one with ErrorEventSerializer,
      // and PlayerEvent.Error further down with SourceErrorSerializer. Under Event they are told
      // apart only by their classes.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Error.class), ErrorEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Warning.class), WarningSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Buffering.class), FullscreenEnabledSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Loading.class), FullscreenDisabledEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Seeking.class), FullscreenEnterSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Stopped.class), FullscreenExitSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Impression.class), ImpressionEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.LicenseValidated.class), LicenseValidatedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Metadata.class), PlayerMetadataEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Muted.class), MutedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.PictureInPictureAvailabilityChanged.class), PictureInPictureAvailabilityChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Resumed.class), PictureInPictureEnterSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Rebuffering.class), PictureInPictureExitEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Unmuted.class), PlaybackFinishedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakReady.class), ActiveEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Ready.class), InactiveSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.SourceAdded.class), SourceAddedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.SourceRemoved.class), SourceRemovedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Play.class), PlayEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Playing.class), PlayingSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Paused.class), PausedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistTransition.class), PlaylistTransitionSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistEnded.class), PlayerReadySerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistStarted.class), RenderFirstFrameSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Seek.class), SeekEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.SeekCompleted.class), SeekedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Stalled.class), StallEndedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Started.class), StallStartedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeChanged.class), TimeChangedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeShift.class), TimeShiftSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Unloaded.class), TimeShiftedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Stopping.class), UnmutedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.VideoPlaybackQualityChanged.class), VideoPlaybackQualityChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.VideoSizeChanged.class), VideoSizeChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.VrStereoChanged.class), VrStereoChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Waiting.class), VrViewingDirectionChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.Volume.class), VrViewingDirectionChangeEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      // End of the PlaybackEvent run. A new PlaybackEvent subtype needs a call here as well as in
      // the direct block, with the same serializer object in both.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlaybackEvent.ScalingModeChanged.class), ScalingModeChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.class));
      // The 33 PlayerEvent subtypes follow, each with bases Event and PlayerEvent. Together with
      // the PlaybackEvent run, that puts 98 subtypes under Event.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioAdded.class), AudioAddedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioTrackAdded.class), AudioTrackAddedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioTrackChanged.class), AudioTrackChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioChanged.class), AudioChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioTracksChanged.class), AudioTracksChangedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioDownloadQualityChanged.class), SourceAudioDownloadQualityChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioQualityChanged.class), AudioQualityChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioQualityAdded.class), SourceAudioQualityAddedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioQualityRemoved.class), AudioQualityRemovedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioQualitiesChanged.class), AudioQualitiesChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioRemoved.class), AudioRemovedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioTrackRemoved.class), AudioTrackRemovedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.DownloadFinished.class), DownloadFinishedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.DrmDataParsed.class), DrmDataParsedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.DurationChanged.class), DurationChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class), SourceErrorSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.Warning.class), WarningEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.Load.class), SourceLoadEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.Loaded.class), SourceEventLoadedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.MetadataParsed.class), MetadataParsedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleTrackAdded.class), SubtitleTrackAddedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleAdded.class), SubtitleAddedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleTrackChanged.class), SubtitleTrackChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleChanged.class), SourceSubtitleChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleTrackRemoved.class), SourceSubtitleTrackRemovedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleRemoved.class), SubtitleRemovedEventSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleTracksChanged.class), SubtitleTracksChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.VideoDownloadQualityChanged.class), VideoDownloadQualityChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.VideoQualityChanged.class), VideoQualityChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.VideoQualityAdded.class), SourceVideoQualityAddedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.VideoQualityRemoved.class), VideoQualityRemovedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.VideoQualitiesChanged.class), VideoQualitiesChangedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      // Last polymorphic call. module receives no further pairings after this one.
      SerializersModules.registerPolymorphic(module, Reflection.getOrCreateKotlinClass(PlayerEvent.Empty.class), SourceUnloadedSerializer.INSTANCE, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
      // module.a() is called once, after every pairing and group above, and its result is passed
      // to json.d. module is not used again, so any new pairing must go before this call.
      json.d(module.a());
      // These calls on json follow json.d and pass only constants, true, the literal "jvmType" and
      // true, so every receiver gets the same settings no matter which instance or call applies
      // them.
      json.b(true);
      json.a("jvmType");
      json.c(true);
   }

   /**
    * Entry point when this object is called as a function. Its only work is the cast and the call
    * below.
    */
   @Override
   public final Object invoke(Object o) {
      // A non-null argument of any other type fails this cast with ClassCastException before a
      // module is built. A null argument passes the cast and is then rejected by the null check at
      // the start of registerSerializers.
      this.registerSerializers((ir.d_2) o);
      // Returns Kotlin's Unit singleton, so the result carries no information. The whole effect is
      // the set of calls made on the argument.
      return Unit.INSTANCE;
   }
}
