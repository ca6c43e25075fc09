/*
 * Shared helpers for exchanging data with page script. They are a Lazy value produced by
 * JsCodecInitializer, two lists of event classes, and two escapers that prepare Kotlin strings for
 * a single-quoted JavaScript literal or a URI component. The lists hold only class tokens from
 * Reflection.getOrCreateKotlinClass and carry no behaviour of their own, so the code that walks
 * them decides what each class means. Every member is static, and nothing here must be called in a
 * particular order.
 */
package app.playerview;

import android.net.Uri;

import ads.event.Event;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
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
    * Holds whatever JsCodecInitializer returns, which is Injector.create(WebPlayerUi.class), not a
    * JSON object. As a kotlin.Lazy, it computes that value when it is first read and reuses it
    * after that.
    */
   public static final Lazy jsonCodec = (Lazy)AppHelpers.createLazyDefault(JsCodecInitializer.INSTANCE);
   /**
    * Five event classes. PlaylistEnded, Load and Loaded also appear in eventTypes below, while
    * AdBreakReady and Ready appear only here, so a check against eventTypes alone does not match
    * those two.
    */
   public static final List<KClass<? extends PlayerEvent>> playerEventTypes = AdUtils.asList(new KClass[]{Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistEnded.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakReady.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Ready.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Load.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Loaded.class)});
   /**
    * Mixes PlayerEvent and SourceEvent classes, so users of this list must handle both
    * hierarchies. PlaybackEvent.Error and PlayerEvent.Error are separate entries.
    */
   public static final List<KClass<? extends Event>> eventTypes = AdUtils.asList(new KClass[]{Reflection.getOrCreateKotlinClass(PlaybackEvent.Play.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Paused.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Started.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Stalled.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Unmuted.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Seek.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.SeekCompleted.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeChanged.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdLoaded.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.CastConnecting.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdPodEmpty.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdPodStarted.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdLoading.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdPodEnded.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Error.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.CueEnter.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.CueExit.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Load.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Loaded.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Empty.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Unloaded.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeShift.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Idle.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Muted.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Stopping.class), Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleAdded.class), Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleTrackAdded.class), Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleTrackChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleRemoved.class), Reflection.getOrCreateKotlinClass(PlayerEvent.SubtitleTrackRemoved.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdStarted.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AudioAdded.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AudioTrackAdded.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdSkipped.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdError.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdFinished.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdClicked.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AdScheduled.class), Reflection.getOrCreateKotlinClass(PlayerEvent.VideoDownloadQualityChanged.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.VideoPlaybackQualityChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.VideoQualityChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.VideoQualityAdded.class), Reflection.getOrCreateKotlinClass(PlayerEvent.VideoQualityRemoved.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AudioQualityChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AudioDownloadQualityChanged.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.AudioPlaybackQualityChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AudioTrackChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AudioChanged.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AudioRemoved.class), Reflection.getOrCreateKotlinClass(PlayerEvent.AudioTrackRemoved.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.VrStereoChanged.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Waiting.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Volume.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistEnded.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Playing.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistTransition.class)});

   // Wraps the value in single quotes for use as a JavaScript string literal.
   public static final String quoteString(String value) {
      // Backslashes are doubled before quotes are escaped. In the other order, the backslash just
      // added before each quote would be doubled again: it's would become it\\'s, which closes the
      // literal. Example: it's becomes 'it\'s' and a\b becomes 'a\\b'.
      return androidx.appcompat.widget.a_2.c('\'').append(Strings.replace(Strings.replace(value, "\\", "\\\\"), "'", "\\'")).append('\'').toString();
   }

   /**
    * Percent-encodes value with Android's Uri.encode, which leaves letters, digits and - _ . ! ~ *
    * ' ( ) as they are, then also turns each dot into %2E.
    */
   public static final String encodeUriComponent(String value) {
      String encoded = Uri.encode(value);
      // Throws if Uri.encode returned null, so callers never receive null.
      Intrinsics.checkNotNullExpressionValue(encoded, "encode(string)");
      // Example: "a.b c" is encoded as a.b%20c and then returned as a%2Eb%20c.
      return Strings.replace(encoded, ".", "%2E");
   }
}
