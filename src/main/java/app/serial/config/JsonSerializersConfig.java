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
import app.misc.gi_2;
import app.misc.rf0;
import app.functions.l_2;
import lq.c0_2;
import lq.k_2;

/**
 * Builds the serializer registrations for the json configuration. It has no state besides
 * INSTANCE, so one shared instance serves every caller.
 */
public final class JsonSerializersConfig extends k_2 implements l_2 {
   /**
    * Shared instance. The class holds no per-call state, so it can be reused for every
    * configuration it is invoked with.
    */
   public static final JsonSerializersConfig INSTANCE = new JsonSerializersConfig();

   public JsonSerializersConfig() {
      super(1);
   }

   /**
    * Fills one module with class-keyed serializers and polymorphic hierarchies, then passes it to
    * the json configuration it receives. The class-keyed section comes first and the polymorphic
    * section after it. Both must list the same serializer for a given class.
    */
   public final void registerSerializers(ir.d_2 json) {
      gi_2.f(json, "$this$Json");
      // A new module is created on every call, so repeated calls never share registrations.
      // Everything the json configuration receives is added to this one module below.
      kr.d_2 module = new kr.d_2();
      // Every PlaybackEvent and PlayerEvent subclass is registered twice: once here under its own
      // class, and once again in the polymorphic block near the end under Event and its direct
      // base. A new event needs an entry in both places with the same serializer, or it resolves
      // differently depending on the declared type it is read as.
      module.b(c0_2.a(PlaybackEvent.AdBreakStarted.class), AdBreakStartedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdBreakFinished.class), AdBreakFinishedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdError.class), AdErrorSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdStarted.class), AdStartedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdClicked.class), AdClickedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdFinished.class), AdFinishedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdLinearityChanged.class), AdLinearityChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdManifestLoad.class), AdManifestLoadSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdManifestLoaded.class), AdManifestLoadedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdQuartile.class), AdQuartileEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdScheduled.class), AdScheduledEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdSkipped.class), AdSkippedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AudioPlaybackQualityChanged.class), AudioPlaybackQualityChangedSerializer.INSTANCE);
      // Some serializer names here differ from the event they are keyed by. The class key decides
      // which serializer is used, so change a pairing only together with its twin in the
      // polymorphic block.
      module.b(c0_2.a(PlaybackEvent.AdPodEmpty.class), CastAvailableEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdPodStarted.class), CastPausedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdPodEnded.class), CastPlaybackFinishedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdLoading.class), CastPlayingSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.CastStarted.class), CastStartedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdLoaded.class), CastStartSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.CastStopped.class), CastStoppedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.CastConnecting.class), CastTimeUpdatedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.CastWaitingForDevice.class), CastWaitingForDeviceSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.CueEnter.class), CueEnterEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.CueExit.class), CueExitEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Completed.class), DestroySerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.DroppedVideoFrames.class), DroppedVideoFramesSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Idle.class), DvrWindowExceededEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Error.class), ErrorEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Warning.class), WarningSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Buffering.class), FullscreenEnabledSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Loading.class), FullscreenDisabledEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Seeking.class), FullscreenEnterSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Stopped.class), FullscreenExitSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Impression.class), ImpressionEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.LicenseValidated.class), LicenseValidatedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Metadata.class), PlayerMetadataEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Muted.class), MutedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.PictureInPictureAvailabilityChanged.class), PictureInPictureAvailabilityChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Resumed.class), PictureInPictureEnterSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Rebuffering.class), PictureInPictureExitEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Unmuted.class), PlaybackFinishedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.AdBreakReady.class), ActiveEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Ready.class), InactiveSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.SourceAdded.class), SourceAddedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.SourceRemoved.class), SourceRemovedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Play.class), PlayEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Playing.class), PlayingSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Paused.class), PausedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.PlaylistTransition.class), PlaylistTransitionSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.PlaylistEnded.class), PlayerReadySerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.PlaylistStarted.class), RenderFirstFrameSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Seek.class), SeekEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.SeekCompleted.class), SeekedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Stalled.class), StallEndedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Started.class), StallStartedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.TimeChanged.class), TimeChangedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.TimeShift.class), TimeShiftSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Unloaded.class), TimeShiftedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Stopping.class), UnmutedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.VideoPlaybackQualityChanged.class), VideoPlaybackQualityChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.VideoSizeChanged.class), VideoSizeChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.VrStereoChanged.class), VrStereoChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Waiting.class), VrViewingDirectionChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.Volume.class), VrViewingDirectionChangeEventSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackEvent.ScalingModeChanged.class), ScalingModeChangedSerializer.INSTANCE);
      // PlayerEvent subclasses start here. Their names and serializer names do not always match,
      // so check the pair rather than the name when editing.
      module.b(c0_2.a(PlayerEvent.AudioAdded.class), AudioAddedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.AudioTrackAdded.class), AudioTrackAddedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.AudioTrackChanged.class), AudioTrackChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.AudioChanged.class), AudioChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.AudioTracksChanged.class), AudioTracksChangedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.AudioDownloadQualityChanged.class), SourceAudioDownloadQualityChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.AudioQualityChanged.class), AudioQualityChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.AudioQualityAdded.class), SourceAudioQualityAddedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.AudioQualityRemoved.class), AudioQualityRemovedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.AudioQualitiesChanged.class), AudioQualitiesChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.AudioRemoved.class), AudioRemovedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.AudioTrackRemoved.class), AudioTrackRemovedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.DownloadFinished.class), DownloadFinishedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.DrmDataParsed.class), DrmDataParsedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.DurationChanged.class), DurationChangedSerializer.INSTANCE);
      // PlayerEvent.Error and PlaybackEvent.Error are separate nested classes with separate
      // serializers, registered as separate keys. The same holds for the two Warning classes. Keep
      // them apart when editing either list.
      module.b(c0_2.a(PlayerEvent.Error.class), SourceErrorSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.Warning.class), WarningEventSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.Load.class), SourceLoadEventSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.Loaded.class), SourceEventLoadedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.MetadataParsed.class), MetadataParsedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.SubtitleTrackAdded.class), SubtitleTrackAddedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.SubtitleAdded.class), SubtitleAddedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.SubtitleTrackChanged.class), SubtitleTrackChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.SubtitleChanged.class), SourceSubtitleChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.SubtitleTrackRemoved.class), SourceSubtitleTrackRemovedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.SubtitleRemoved.class), SubtitleRemovedEventSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.SubtitleTracksChanged.class), SubtitleTracksChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.VideoDownloadQualityChanged.class), VideoDownloadQualityChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.VideoQualityChanged.class), VideoQualityChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.VideoQualityAdded.class), SourceVideoQualityAddedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.VideoQualityRemoved.class), VideoQualityRemovedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.VideoQualitiesChanged.class), VideoQualitiesChangedSerializer.INSTANCE);
      module.b(c0_2.a(PlayerEvent.Empty.class), SourceUnloadedSerializer.INSTANCE);
      // Each of the three event bases is keyed to its own f_2 instance. Every instance is built
      // from the same class it is registered under, so a new base added here needs that class in
      // both places.
      module.b(c0_2.a(Event.class), new f_2<>(c0_2.a(Event.class)));
      module.b(c0_2.a(PlaybackEvent.class), new f_2<>(c0_2.a(PlaybackEvent.class)));
      module.b(c0_2.a(PlayerEvent.class), new f_2<>(c0_2.a(PlayerEvent.class)));
      // From here on the module holds non-event types: player and source configuration, media
      // tracks, ads, metadata frames and platform types such as Uri and Bitmap. Each is keyed by
      // its exact class.
      module.b(c0_2.a(PlayerImpl.class), DefaultSourceSerializer.INSTANCE);
      module.b(c0_2.a(SubtitleTrack.class), DelegatingSurrogateSerializer.INSTANCE);
      module.b(c0_2.a(MediaTrackRole.class), MediaTrackRoleSerializer.INSTANCE);
      module.b(c0_2.a(VideoQuality.class), VideoQualitySerializer.INSTANCE);
      module.b(c0_2.a(AudioTrack2.class), AudioTrackSerializer.INSTANCE);
      module.b(c0_2.a(Thumbnail.class), SettingsSerializer.INSTANCE);
      module.b(c0_2.a(EulerAngles.class), WrapperSerializer.INSTANCE);
      module.b(c0_2.a(Point3D.class), Point3DSerializer.INSTANCE);
      module.b(c0_2.a(PlayerConfig.class), PlayerConfigSerializer.INSTANCE);
      module.b(c0_2.a(SourceConfig.class), PlayerConfigSerializer2.INSTANCE);
      module.b(c0_2.a(OfflineDownloadRequest.class), FileSourceSerializer.INSTANCE);
      module.b(c0_2.a(AudioQuality.class), AudioQualitySerializer.INSTANCE);
      // Uri and Bitmap are platform types, so their serializers have to be registered explicitly
      // here.
      module.b(c0_2.a(Uri.class), UriSerializer.INSTANCE);
      module.b(c0_2.a(StyleConfig.class), StyleConfigSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackConfig.class), PlaybackConfigSerializer.INSTANCE);
      module.b(c0_2.a(LicensingConfig.class), LicensingConfigSerializer.INSTANCE);
      module.b(c0_2.a(AdvertisingConfig.class), AdvertisingConfigSerializer.INSTANCE);
      module.b(c0_2.a(RemoteControlConfig.class), RemoteControlConfigSerializer.INSTANCE);
      module.b(c0_2.a(PlaybackOptions.class), AdaptationConfigSerializer.INSTANCE);
      module.b(c0_2.a(LiveConfig.class), LiveConfigSerializer.INSTANCE);
      module.b(c0_2.a(TweaksConfig.class), TweaksConfigSerializer.INSTANCE);
      module.b(c0_2.a(BufferConfig.class), BufferConfigSerializer.INSTANCE);
      module.b(c0_2.a(ThumbnailRequest.class), TrackSerializer.INSTANCE);
      module.b(c0_2.a(VrConfig.class), VrConfigSerializer.INSTANCE);
      module.b(c0_2.a(AdItem.class), AdItemSerializer.INSTANCE);
      module.b(c0_2.a(LowLatencyConfig.class), LowLatencyConfigSerializer.INSTANCE);
      module.b(c0_2.a(SynchronizationConfigEntry.class), SynchronizationConfigEntrySerializer.INSTANCE);
      // ModelName and DeviceName are registered here by their own classes and again under
      // DeviceInfo further down. Both registrations use the same serializers.
      module.b(c0_2.a(DeviceDescription.ModelName.class), ModelNameSerializer.INSTANCE);
      module.b(c0_2.a(DeviceDescription.DeviceName.class), DeviceNameSerializer.INSTANCE);
      module.b(c0_2.a(BufferMediaTypeConfig.class), BufferMediaTypeConfigSerializer.INSTANCE);
      module.b(c0_2.a(ViewingWindow.class), VrViewingWindowConfigSerializer.INSTANCE);
      module.b(c0_2.a(AdSource.class), AdSourceSerializer.INSTANCE);
      module.b(c0_2.a(SynchronizationConfig.class), LowLatencySynchronizationConfigSerializer.INSTANCE);
      module.b(c0_2.a(Bitmap.class), BitmapSerializer.INSTANCE);
      module.b(c0_2.a(SeekPosition.class), SeekPositionSerializer.INSTANCE);
      // These ad classes are also attached to their ad bases below with the same serializers.
      // Changing a serializer here without changing it there splits the behaviour by declared
      // type.
      module.b(c0_2.a(DefaultAdBreak.class), DefaultAdBreakSerializer.INSTANCE);
      module.b(c0_2.a(PlayerAdItem.class), DefaultImaAdBreakSerializer.INSTANCE);
      module.b(c0_2.a(AdTag.class), AdTagSerializer.INSTANCE);
      module.b(c0_2.a(DefaultAdConfig.class), DefaultAdConfigSerializer.INSTANCE);
      module.b(c0_2.a(BaseAd.class), DefaultImaAdBreakConfigSerializer.INSTANCE);
      module.b(c0_2.a(DefaultImaAdData.class), DefaultImaAdDataSerializer.INSTANCE);
      module.b(c0_2.a(DefaultLinearAd.class), DefaultLinearAdSerializer.INSTANCE);
      module.b(c0_2.a(DefaultOverlayAd.class), DefaultOverlayAdSerializer.INSTANCE);
      module.b(c0_2.a(AdSystem.class), AdSystemSerializer.INSTANCE);
      module.b(c0_2.a(Advertiser.class), AdvertiserSerializer.INSTANCE);
      module.b(c0_2.a(AdvertisingConfig.class), AdvertisingConfigSerializer.INSTANCE);
      module.b(c0_2.a(VastCreative.class), CreativeSerializer.INSTANCE);
      module.b(c0_2.a(UniversalAdId.class), UniversalAdIdSerializer.INSTANCE);
      module.b(c0_2.a(AdSurvey.class), AdSurveySerializer.INSTANCE);
      module.b(c0_2.a(AnalyticsLicenseData.class), AnalyticsLicenseDataSerializer.INSTANCE);
      module.b(c0_2.a(DrmData.class), DrmDataSerializer.INSTANCE);
      // ID3 frame serializers are registered by class here and reused for the Metadata.Entry and
      // SubFrame bases below.
      module.b(c0_2.a(ApicFrame.class), ApicFrameSerializer.INSTANCE);
      module.b(c0_2.a(BinaryFrame.class), BinaryFrameSerializer.INSTANCE);
      module.b(c0_2.a(ChapterFrame.class), ChapterFrameSerializer.INSTANCE);
      module.b(c0_2.a(ChapterTocFrame.class), ChapterTocFrameSerializer.INSTANCE);
      module.b(c0_2.a(CommentFrame.class), CommentFrameSerializer.INSTANCE);
      module.b(c0_2.a(DateRangeMetadata.class), DateRangeMetadataSerializer.INSTANCE);
      // EventMessage uses the same serializer both here and in the Metadata.Entry hierarchy built
      // below.
      module.b(c0_2.a(EventMessage.class), EventMessageSerializer.INSTANCE);
      module.b(c0_2.a(GeobFrameEvent.class), GeobFrameSerializer.INSTANCE);
      module.b(c0_2.a(PrivFrame.class), PrivFrameSerializer.INSTANCE);
      module.b(c0_2.a(ScteMessage.class), ScteMessageSurrogateSerializer.INSTANCE);
      module.b(c0_2.a(Metadata.class), MetadataSerializer.INSTANCE);
      // This is the last class-keyed entry. The registrations after it attach subclasses to the
      // bases they can be read through.
      module.b(c0_2.a(CastPayload.class), CastPayloadSerializer.INSTANCE);
      // Polymorphic hierarchies: each subclass is registered under every base it can be read as
      rf0 polymorphic = new rf0(c0_2.a(Metadata.Entry.class));
      // DateRangeMetadata, EventMessage and ScteMessage join the Metadata.Entry hierarchy through
      // this builder rather than through registerPolymorphic. Each reuses the serializer it was
      // given in the class-keyed list above.
      polymorphic.d(c0_2.a(DateRangeMetadata.class), DateRangeMetadataSerializer.INSTANCE);
      polymorphic.d(c0_2.a(EventMessage.class), EventMessageSerializer.INSTANCE);
      polymorphic.d(c0_2.a(ScteMessage.class), ScteMessageSurrogateSerializer.INSTANCE);
      // The builder's registrations are applied to the shared module only at this call. Entries
      // added with d after it are not part of this module.
      polymorphic.c(module);
      // Every ID3 frame class is listed under both Metadata.Entry and SubFrame. Each can then be
      // read as a top-level metadata entry or as a frame nested in another frame. A new frame type
      // needs both bases.
      SerializersModules.registerPolymorphic(module, c0_2.a(ApicFrame.class), ApicFrameSerializer.INSTANCE, c0_2.a(Metadata.Entry.class), c0_2.a(SubFrame.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(BinaryFrame.class), BinaryFrameSerializer.INSTANCE, c0_2.a(Metadata.Entry.class), c0_2.a(SubFrame.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(ChapterFrame.class), ChapterFrameSerializer.INSTANCE, c0_2.a(Metadata.Entry.class), c0_2.a(SubFrame.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(ChapterTocFrame.class), ChapterTocFrameSerializer.INSTANCE, c0_2.a(Metadata.Entry.class), c0_2.a(SubFrame.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(CommentFrame.class), CommentFrameSerializer.INSTANCE, c0_2.a(Metadata.Entry.class), c0_2.a(SubFrame.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(GeobFrameEvent.class), GeobFrameSerializer.INSTANCE, c0_2.a(Metadata.Entry.class), c0_2.a(SubFrame.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PrivFrame.class), PrivFrameSerializer.INSTANCE, c0_2.a(Metadata.Entry.class), c0_2.a(SubFrame.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(TextInformationFrame.class), TextInformationFrameSerializer.INSTANCE, c0_2.a(Metadata.Entry.class), c0_2.a(SubFrame.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(UrlLinkFrameEvent.class), UrlLinkFrameSerializer.INSTANCE, c0_2.a(Metadata.Entry.class), c0_2.a(SubFrame.class));
      // The DeviceInfo builder lists ModelName and DeviceName, which are the same two classes
      // already registered by class above.
      polymorphic = new rf0(c0_2.a(DeviceDescription.class));
      polymorphic.d(c0_2.a(DeviceDescription.ModelName.class), ModelNameSerializer.INSTANCE);
      polymorphic.d(c0_2.a(DeviceDescription.DeviceName.class), DeviceNameSerializer.INSTANCE);
      polymorphic.c(module);
      // Each concrete ad is listed under the general Ad base and under its specific kind. An
      // overlay ad therefore resolves through either Ad or OverlayAd, and a linear ad through
      // either Ad or LinearAd.
      SerializersModules.registerPolymorphic(module, c0_2.a(DefaultOverlayAd.class), DefaultOverlayAdSerializer.INSTANCE, c0_2.a(MediaFile.class), c0_2.a(NonLinearAd.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(DefaultLinearAd.class), DefaultLinearAdSerializer.INSTANCE, c0_2.a(MediaFile.class), c0_2.a(LinearAd.class));
      // DefaultAdBreak is listed only under AdBreak. PlayerAdItem is the other class registered
      // under that base here.
      SerializersModules.registerPolymorphic(module, c0_2.a(DefaultAdBreak.class), DefaultAdBreakSerializer.INSTANCE, c0_2.a(Creative.class));
      // PlayerAdItem and BaseAd share the AdConfig, AdSlotConfig, AdBreakConfig, ImaAdBreakConfig,
      // ImaAdConfig and BaseAd bases. A value read as any of these can resolve to either class.
      // Only PlayerAdItem is also listed under AdBreak and ImaAdBreak.
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerAdItem.class), DefaultImaAdBreakSerializer.INSTANCE, c0_2.a(Skippable.class), c0_2.a(Creative.class), c0_2.a(TaggedAd.class),
            c0_2.a(CompanionAd.class), c0_2.a(AdMetadata.class), c0_2.a(AdMarker.class), c0_2.a(AdBreakInfo.class),
            c0_2.a(BaseAd.class));
      // DefaultAdConfig has AdConfig as its only base, while PlayerAdItem and BaseAd are also
      // registered under AdConfig. That makes three candidates for AdConfig in this method.
      SerializersModules.registerPolymorphic(module, c0_2.a(DefaultAdConfig.class), DefaultAdConfigSerializer.INSTANCE, c0_2.a(Skippable.class));
      // BaseAd appears in its own base list, so it is registered as a subclass of itself as well
      // as under the five config bases it shares with PlayerAdItem.
      SerializersModules.registerPolymorphic(module, c0_2.a(BaseAd.class), DefaultImaAdBreakConfigSerializer.INSTANCE, c0_2.a(Skippable.class), c0_2.a(TaggedAd.class), c0_2.a(CompanionAd.class),
            c0_2.a(AdMetadata.class), c0_2.a(AdMarker.class), c0_2.a(BaseAd.class));
      // DefaultImaAdData is the only class registered under MediaFileDetails. It is also listed
      // under AdData in the next builder, each time with the same serializer.
      polymorphic = new rf0(c0_2.a(MediaFileDetails.class));
      polymorphic.d(c0_2.a(DefaultImaAdData.class), DefaultImaAdDataSerializer.INSTANCE);
      polymorphic.c(module);
      // A fresh builder is needed for each base. The variable is reassigned, and the previous
      // builder has already been applied to the module.
      polymorphic = new rf0(c0_2.a(AdContent.class));
      polymorphic.d(c0_2.a(DefaultImaAdData.class), DefaultImaAdDataSerializer.INSTANCE);
      polymorphic.c(module);
      // PlayerImpl is listed under Playable and Source, with the DefaultSourceSerializer already
      // used for its class-keyed entry.
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerImpl.class), DefaultSourceSerializer.INSTANCE, c0_2.a(Playable.class), c0_2.a(Source.class));
      // OfflineDownloadRequest is the only class listed under SourceConfig in this hierarchy. The
      // class-keyed entry for SourceConfig itself uses a different serializer.
      polymorphic = new rf0(c0_2.a(SourceConfig.class));
      polymorphic.d(c0_2.a(OfflineDownloadRequest.class), FileSourceSerializer.INSTANCE);
      polymorphic.c(module);
      // AudioQuality and VideoQuality both resolve through MediaTrackDescriptor, each with the
      // serializer from its class-keyed entry.
      polymorphic = new rf0(c0_2.a(MediaTrackDescriptor.class));
      polymorphic.d(c0_2.a(AudioQuality.class), AudioQualitySerializer.INSTANCE);
      polymorphic.d(c0_2.a(VideoQuality.class), VideoQualitySerializer.INSTANCE);
      polymorphic.c(module);
      polymorphic = new rf0(c0_2.a(DeviceDescription.class));
      polymorphic.d(c0_2.a(DeviceDescription.ModelName.class), ModelNameSerializer.INSTANCE);
      polymorphic.d(c0_2.a(DeviceDescription.DeviceName.class), DeviceNameSerializer.INSTANCE);
      polymorphic.c(module);
      // This block mirrors the class-keyed event registrations at the top, pair for pair, in the
      // same order. Each PlaybackEvent subclass is listed under both Event and PlaybackEvent, so
      // it can be read through either declared type.
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdBreakStarted.class), AdBreakStartedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdBreakFinished.class), AdBreakFinishedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdError.class), AdErrorSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdStarted.class), AdStartedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdClicked.class), AdClickedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdFinished.class), AdFinishedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdLinearityChanged.class), AdLinearityChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdManifestLoad.class), AdManifestLoadSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdManifestLoaded.class), AdManifestLoadedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdQuartile.class), AdQuartileEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdScheduled.class), AdScheduledEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdSkipped.class), AdSkippedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AudioPlaybackQualityChanged.class), AudioPlaybackQualityChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdPodEmpty.class), CastAvailableEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdPodStarted.class), CastPausedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdPodEnded.class), CastPlaybackFinishedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdLoading.class), CastPlayingSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.CastStarted.class), CastStartedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdLoaded.class), CastStartSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.CastStopped.class), CastStoppedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.CastConnecting.class), CastTimeUpdatedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.CastWaitingForDevice.class), CastWaitingForDeviceSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.CueEnter.class), CueEnterEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.CueExit.class), CueExitEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Completed.class), DestroySerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.DroppedVideoFrames.class), DroppedVideoFramesSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Idle.class), DvrWindowExceededEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Error.class), ErrorEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Warning.class), WarningSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Buffering.class), FullscreenEnabledSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Loading.class), FullscreenDisabledEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Seeking.class), FullscreenEnterSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Stopped.class), FullscreenExitSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Impression.class), ImpressionEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.LicenseValidated.class), LicenseValidatedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Metadata.class), PlayerMetadataEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Muted.class), MutedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.PictureInPictureAvailabilityChanged.class), PictureInPictureAvailabilityChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Resumed.class), PictureInPictureEnterSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Rebuffering.class), PictureInPictureExitEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Unmuted.class), PlaybackFinishedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.AdBreakReady.class), ActiveEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Ready.class), InactiveSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.SourceAdded.class), SourceAddedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.SourceRemoved.class), SourceRemovedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Play.class), PlayEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Playing.class), PlayingSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Paused.class), PausedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.PlaylistTransition.class), PlaylistTransitionSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.PlaylistEnded.class), PlayerReadySerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.PlaylistStarted.class), RenderFirstFrameSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Seek.class), SeekEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.SeekCompleted.class), SeekedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Stalled.class), StallEndedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Started.class), StallStartedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.TimeChanged.class), TimeChangedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.TimeShift.class), TimeShiftSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Unloaded.class), TimeShiftedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Stopping.class), UnmutedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.VideoPlaybackQualityChanged.class), VideoPlaybackQualityChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.VideoSizeChanged.class), VideoSizeChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.VrStereoChanged.class), VrStereoChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Waiting.class), VrViewingDirectionChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.Volume.class), VrViewingDirectionChangeEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlaybackEvent.ScalingModeChanged.class), ScalingModeChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlaybackEvent.class));
      // PlayerEvent subclasses get Event and PlayerEvent as bases, never PlaybackEvent. A
      // PlayerEvent value therefore cannot resolve through a PlaybackEvent-typed field, and the
      // reverse holds as well.
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioAdded.class), AudioAddedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioTrackAdded.class), AudioTrackAddedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioTrackChanged.class), AudioTrackChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioChanged.class), AudioChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioTracksChanged.class), AudioTracksChangedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioDownloadQualityChanged.class), SourceAudioDownloadQualityChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioQualityChanged.class), AudioQualityChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioQualityAdded.class), SourceAudioQualityAddedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioQualityRemoved.class), AudioQualityRemovedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioQualitiesChanged.class), AudioQualitiesChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioRemoved.class), AudioRemovedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.AudioTrackRemoved.class), AudioTrackRemovedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.DownloadFinished.class), DownloadFinishedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.DrmDataParsed.class), DrmDataParsedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.DurationChanged.class), DurationChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.Error.class), SourceErrorSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.Warning.class), WarningEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.Load.class), SourceLoadEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.Loaded.class), SourceEventLoadedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.MetadataParsed.class), MetadataParsedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.SubtitleTrackAdded.class), SubtitleTrackAddedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.SubtitleAdded.class), SubtitleAddedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.SubtitleTrackChanged.class), SubtitleTrackChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.SubtitleChanged.class), SourceSubtitleChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.SubtitleTrackRemoved.class), SourceSubtitleTrackRemovedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.SubtitleRemoved.class), SubtitleRemovedEventSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.SubtitleTracksChanged.class), SubtitleTracksChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.VideoDownloadQualityChanged.class), VideoDownloadQualityChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.VideoQualityChanged.class), VideoQualityChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      // VideoQualityAdded pairs with the SourceVideoQualityAddedSerializer, matching its
      // class-keyed entry at the top.
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.VideoQualityAdded.class), SourceVideoQualityAddedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.VideoQualityRemoved.class), VideoQualityRemovedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.VideoQualitiesChanged.class), VideoQualitiesChangedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      // This is the last event subclass. The polymorphic block ends with the same class as the
      // class-keyed event list.
      SerializersModules.registerPolymorphic(module, c0_2.a(PlayerEvent.Empty.class), SourceUnloadedSerializer.INSTANCE, c0_2.a(Event.class), c0_2.a(PlayerEvent.class));
      // Every registration has to happen before this call. Nothing is added to the module after it
      // is handed to json.
      json.d(module.a());
      json.b(true);
      json.a("jvmType");
      json.c(true);
   }

   @Override
   public final Object invoke(Object o) {
      // The argument is cast to ir.d_2, so any other argument type throws a ClassCastException
      // before any registration is made.
      this.registerSerializers((ir.d_2) o);
      return zp.p_2.a;
   }
}
