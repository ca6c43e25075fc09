package app.playerview;

import android.net.Uri;

import ads.event.Event;
import ads.event.PlayerEvent;
import ads.event.SourceEvent;
import app.measurement.AppHelpers;
import auth.AdUtils;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import text.Strings;

public final class JsCodec {
   /**
    * Built on first access by JsCodecInitializer, not when the class loads.
    */
   public static final Lazy jsonCodec = (Lazy)AppHelpers.createLazyDefault(JsCodecInitializer.INSTANCE);
   /**
    * The five player lifecycle event types, held apart from eventTypes.
    */
   public static final List<KClass<? extends PlayerEvent>> playerEventTypes = AdUtils.asList(new KClass[]{Reflection.getOrCreateKotlinClass(PlayerEvent.Ready.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Active.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Inactive.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Load.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Loaded.class)});
   /**
    * Mixes PlayerEvent and SourceEvent classes, so users of this list must handle both
    * hierarchies. SourceEvent.Error and PlayerEvent.Error are separate entries.
    */
   public static final List<KClass<? extends Event>> eventTypes = AdUtils.asList(new KClass[]{Reflection.getOrCreateKotlinClass(PlayerEvent.Play.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Paused.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Started.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Stalled.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Unmuted.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Seek.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Seeked.class), Reflection.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AdLoaded.class), Reflection.getOrCreateKotlinClass(PlayerEvent.CastConnecting.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AdPodEmpty.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AdPodStarted.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AdLoading.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AdPodEnded.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class), Reflection.getOrCreateKotlinClass(SourceEvent.Error.class), Reflection.getOrCreateKotlinClass(PlayerEvent.CueEnter.class), Reflection.getOrCreateKotlinClass(PlayerEvent.CueExit.class), Reflection.getOrCreateKotlinClass(SourceEvent.Load.class), Reflection.getOrCreateKotlinClass(SourceEvent.Loaded.class), Reflection.getOrCreateKotlinClass(SourceEvent.Empty.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Unloaded.class), Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShift.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Idle.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Muted.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Stopping.class), Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleAdded.class), Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackAdded.class), Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackChanged.class), Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleChanged.class), Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleRemoved.class), Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackRemoved.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AdStarted.class), Reflection.getOrCreateKotlinClass(SourceEvent.AudioAdded.class), Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackAdded.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AdSkipped.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AdError.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AdFinished.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AdClicked.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AdScheduled.class), Reflection.getOrCreateKotlinClass(SourceEvent.VideoDownloadQualityChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.VideoPlaybackQualityChanged.class), Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityChanged.class), Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityAdded.class), Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityRemoved.class), Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityChanged.class), Reflection.getOrCreateKotlinClass(SourceEvent.AudioDownloadQualityChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AudioPlaybackQualityChanged.class), Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackChanged.class), Reflection.getOrCreateKotlinClass(SourceEvent.AudioChanged.class), Reflection.getOrCreateKotlinClass(SourceEvent.AudioRemoved.class), Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackRemoved.class), Reflection.getOrCreateKotlinClass(PlayerEvent.VrStereoChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Waiting.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Volume.class), Reflection.getOrCreateKotlinClass(PlayerEvent.PlaylistEnded.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Playing.class), Reflection.getOrCreateKotlinClass(PlayerEvent.PlaylistTransition.class)});

   // Wraps the value in single quotes for use as a JavaScript string literal.
   public static final String quoteString(String value) {
      // Backslashes are escaped before quotes; the other order would double the backslash added
      // for each quote. For example, it's becomes 'it\'s', and a\b becomes 'a\\b'.
      return androidx.appcompat.widget.a_2.c('\'').append(Strings.replace(Strings.replace(value, "\\", "\\\\"), "'", "\\'")).append('\'').toString();
   }

   /**
    * Percent-encodes with Uri.encode, then also encodes dots, which Uri.encode leaves as is. For
    * example, a.b c becomes a%2Eb%20c.
    */
   public static final String encodeUriComponent(String value) {
      String encoded = Uri.encode(value);
      Intrinsics.checkNotNullExpressionValue(encoded, "encode(string)");
      return Strings.replace(encoded, ".", "%2E");
   }
}
