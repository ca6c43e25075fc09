/*
 * Bridges page script in a WebView to the native player: once this object is registered with a
 * WebView, its @JavascriptInterface methods are what script can call. Queries return numbers and
 * booleans directly and return structured values as JSON text, built with the
 * kotlinx.serialization Json from SerialDescriptors. Commands go to player, its VR control, the
 * separate castController, or the UserInterface cast to PlayerView. play, pause, seek and
 * timeShift each run in a coroutine launched into the scope taken from the RemoteConfigSource,
 * which dispose cancels. The three UiEventListener callbacks are passed straight on to uiListener.
 */
package app.playerview;

import android.net.Uri;
import android.webkit.JavascriptInterface;

import ads.event.PlaybackEvent;
import app.audio2.AudioTrack2;
import app.cache.IoUtils;
import app.cast.CastSessionListener;
import app.drawable.CoroutineScopes;
import app.event.AbstractEventBus;
import app.identity.SubtitleTrack;
import app.lifecycle.Disposable;
import app.measurement.CoroutineLauncher;
import app.media.SerialDescriptors;
import app.media.model.MediaKind;
import app.poster.PlayerView;
import app.source.LoadState;
import app.source.Source;
import app.source.SourceConfig;
import app.thumbnail.Thumbnail;
import app.ui.PlayerLifecycle;
import app.ui.FullscreenHandler;
import app.ui.UserInterface;
import audio.quality.AudioQuality;
import geometry.EulerAngles;
import geometry.Point3D;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import player.config.Player;
import player.config.PlayerConfig;
import player.vr.VrControl;
import app.config.RemoteConfigSource;
import text.Strings;
import thumbnails.ThumbnailFactory;
import video.quality.VideoQuality;
import kotlinx.serialization.SerializersKt;

public final class WebUiBridge implements UiEventListener, Disposable {
   public final Player player;
   public final UserInterface userInterface;
   /**
    * Receives onUnsupportedUiVersionDetected, setUiSizes and uiReady exactly as script sends them;
    * the bridge does no filtering and keeps no state for them.
    */
   public final UiEventListener uiListener;
   /**
    * Typed as Player like player, but used only for castStop, castVideo, isCastAvailable and
    * isCasting; every other player call goes to player.
    */
   public final Player castController;
   /**
    * Created once in the constructor from scopeProvider.load(null); play, pause, seek and
    * timeShift launch into it, and dispose cancels it.
    */
   public final CoroutineScope scope;

   @JavascriptInterface
   public final void castStop() {
      this.castController.stopCasting();
   }

   @JavascriptInterface
   public final void castVideo() {
      this.castController.castVideo();
   }

   @JavascriptInterface
   public final void disableGyroscope() {
      // The gyroscope calls map onto VR tracking of player.getVr(), and isGyroscopeEnabled reads
      // it back through isTracking.
      this.player.getVr().setTrackingEnabled(false);
   }

   @Override
   public final void dispose() {
      // Cancels the scope used by play, pause, seek and timeShift; this is the only cleanup the
      // bridge performs.
      CoroutineScopes.cancel(this.scope);
   }

   @JavascriptInterface
   public final void enableGyroscope() {
      this.player.getVr().setTrackingEnabled(true);
   }

   /**
    * This method and the other fullscreen and picture-in-picture methods cast userInterface to
    * PlayerView, so any other UserInterface implementation makes them throw ClassCastException.
    */
   @JavascriptInterface
   public final void enterFullscreen() {
      ((PlayerView)this.userInterface).enterFullscreen();
   }

   @JavascriptInterface
   public final void enterPictureInPicture() {
      PlayerView playerView = (PlayerView)this.userInterface;
      // Does nothing unless picture-in-picture is possible and not already active, so a repeat
      // call while in picture-in-picture has no effect.
      if (playerView.canEnterPictureInPicture() && !playerView.isInPictureInPicture()) {
         AbstractEventBus eventEmitter = playerView.uiEventEmitter;
         if (eventEmitter == null) {
            // uiEventEmitter is late-initialized, so reading it before it is set throws
            // UninitializedPropertyAccessException; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
            throw null;
         }

         // Dispatched before pipHandler is looked up, so listeners get the Resumed event even when
         // there is no handler to call.
         eventEmitter.dispatch(new PlaybackEvent.Resumed());
         FullscreenHandler pipHandler = playerView.pipHandler;
         // hide() is the handler's entering member; show() leaves picture-in-picture.
         if (pipHandler != null) {
            pipHandler.hide();
         }
      }

   }

   @JavascriptInterface
   public final void exitFullscreen() {
      ((PlayerView)this.userInterface).exitFullscreen();
   }

   @JavascriptInterface
   public final void exitPictureInPicture() {
      ((PlayerView)this.userInterface).exitPictureInPicture();
   }

   /**
    * Reads the audio entry of the player's buffer levels; getVideoBufferLength below is the same
    * query for MediaKind.Video.
    */
   @JavascriptInterface
   public final double getAudioBufferLength() {
      return this.player.getBuffer().bufferLevelFor(MediaKind.Audio).level;
   }

   @JavascriptInterface
   public final double getVideoBufferLength() {
      return this.player.getBuffer().bufferLevelFor(MediaKind.Video).level;
   }

   /**
    * Numbers and booleans go back to script as they are; only the structured values further down
    * are turned into JSON strings.
    */
   @JavascriptInterface
   public final double getCurrentTime() {
      return this.player.getCurrentTime();
   }

   @JavascriptInterface
   public final int getDroppedVideoFrames() {
      return this.player.getDroppedVideoFrames();
   }

   @JavascriptInterface
   public final double getDuration() {
      double duration = this.player.getDuration();
      // A negative duration is reported as 0.0, so -1.0 becomes 0.0. NaN fails the comparison and
      // is returned unchanged.
      if (duration < 0.0D) {
         duration = 0.0D;
      }

      return duration;
   }

   @JavascriptInterface
   public final double getMaxTimeShift() {
      return this.player.getMaxTimeShift();
   }

   @JavascriptInterface
   public final float getPlaybackSpeed() {
      return this.player.getPlaybackSpeed();
   }

   @JavascriptInterface
   public final boolean getStereo() {
      return this.player.getVr().isStereo();
   }

   @JavascriptInterface
   public final double getTimeShift() {
      return this.player.getTimeShift();
   }

   @JavascriptInterface
   public final String getViewingDirection() {
      EulerAngles direction = this.player.getVr().getOrientation();
      Json json = SerialDescriptors.getJson();
      // A nullable serializer is used, so a null orientation comes back as the JSON text null, not
      // as a Java null. The other object getters below work the same way unless noted.
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(EulerAngles.class));
      return json.encodeToString(serializer, direction);
   }

   @JavascriptInterface
   public final double getViewingDirectionChangeEventInterval() {
      return this.player.getVr().getPitch();
   }

   @JavascriptInterface
   public final double getViewingDirectionChangeThreshold() {
      return this.player.getVr().getYaw();
   }

   @JavascriptInterface
   public final int getVolume() {
      return this.player.getVolume();
   }

   @JavascriptInterface
   public final boolean isCastAvailable() {
      return this.castController.isCastAvailable();
   }

   @JavascriptInterface
   public final boolean isCasting() {
      return this.castController.isCasting();
   }

   @JavascriptInterface
   public final boolean isFullscreen() {
      // A PlayerView without a fullscreen handler counts as not fullscreen instead of failing.
      PlayerLifecycle fullscreenHandler = ((PlayerView)this.userInterface).fullscreenHandler;
      boolean fullscreen;
      if (fullscreenHandler != null) {
         fullscreen = fullscreenHandler.isInFullscreen();
      } else {
         fullscreen = false;
      }

      return fullscreen;
   }

   @JavascriptInterface
   public final boolean isGyroscopeEnabled() {
      return this.player.getVr().isTracking();
   }

   @JavascriptInterface
   public final boolean isLive() {
      return this.player.isLive();
   }

   @JavascriptInterface
   public final boolean isMuted() {
      return this.player.isMuted();
   }

   @JavascriptInterface
   public final boolean isPaused() {
      return this.player.isPaused();
   }

   @JavascriptInterface
   public final boolean isPictureInPicture() {
      // Both picture-in-picture queries read the PlayerView directly, and enterPictureInPicture
      // uses the same two checks as its guard.
      return ((PlayerView)this.userInterface).isInPictureInPicture();
   }

   @JavascriptInterface
   public final boolean isPictureInPictureAvailable() {
      return ((PlayerView)this.userInterface).canEnterPictureInPicture();
   }

   @JavascriptInterface
   public final boolean isPlaying() {
      return this.player.isPlaying();
   }

   @JavascriptInterface
   public final boolean isStalled() {
      return this.player.isStalled();
   }

   @JavascriptInterface
   public final void moveViewingDirection(String direction) {
      Point3D movement;
      // A null argument from script becomes a zero Point3D (0, 0, 0) instead of reaching
      // setDirection as null.
      if (direction == null) {
         movement = new Point3D(0.0D, 0.0D, 0.0D);
      } else {
         Json json = SerialDescriptors.getJson();
         KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Point3D.class));
         // Decoded with a non-nullable Point3D serializer, so the JSON text null or malformed JSON
         // throws out of this method and never reaches the VR control.
         movement = (Point3D)json.decodeFromString(serializer, direction);
      }

      this.player.getVr().setDirection(movement);
   }

   @JavascriptInterface
   public final void setViewingDirection(String direction) {
      VrControl vr = this.player.getVr();
      EulerAngles angles;
      // The serializer is nullable, so both a Java null and the JSON text null end in
      // setOrientation(null); malformed JSON throws before setOrientation is called.
      if (direction != null) {
         Json json = SerialDescriptors.getJson();
         KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(EulerAngles.class));
         angles = (EulerAngles)json.decodeFromString(serializer, direction);
      } else {
         angles = null;
      }

      vr.setOrientation(angles);
   }

   @JavascriptInterface
   public final void mute() {
      this.player.mute();
   }

   @Override
   @JavascriptInterface
   public void onUnsupportedUiVersionDetected() {
      this.uiListener.onUnsupportedUiVersionDetected();
   }

   @JavascriptInterface
   public final void pause() {
      // play, pause, seek and timeShift share this shape: a local suspend-lambda class whose body
      // makes one player call and is launched into this.scope. The body never suspends, so once
      // started it runs to the end in one step.
      @DebugMetadata(
         c = "com.bitmovin.player.ui.PlayerUiJavaScriptInterface$pause$1",
         f = "PlayerUiJavaScriptInterface.kt",
         l = {},
         m = "invokeSuspend"
      )
      final class PauseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
         @Override
         public final Object invokeSuspend(Object result) {
            IoUtils.throwOnFailure(result);
            // Called inside the coroutine, so it runs on the dispatcher of this.scope rather than
            // directly in the call that script made.
            WebUiBridge.this.player.pause();
            return Unit.INSTANCE;
         }

         public PauseCoroutine(Continuation<? super PauseCoroutine> completion) {
            // The instance passed to launch has a null completion; starting the coroutine calls
            // create to get a copy bound to the real continuation.
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>)(Continuation)new PauseCoroutine((Continuation)completion);
         }

         @Override
         public final Object invoke(Object scope, Object completion) {
            // invoke makes a fresh copy through create and runs its body at once with Unit;
            // because nothing suspends, it returns Unit rather than a suspension marker.
            PauseCoroutine coroutine = (PauseCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }

      // pause returns to script once the coroutine has been handed to CoroutineLauncher; the
      // player call itself happens inside the coroutine.
      CoroutineLauncher.launch$default(this.scope, null, new PauseCoroutine(null), 3);
   }

   @JavascriptInterface
   public final void play() {
      // Same structure as pause; only the player call differs.
      @DebugMetadata(
         c = "com.bitmovin.player.ui.PlayerUiJavaScriptInterface$play$1",
         f = "PlayerUiJavaScriptInterface.kt",
         l = {},
         m = "invokeSuspend"
      )
      final class PlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
         @Override
         public final Object invokeSuspend(Object result) {
            IoUtils.throwOnFailure(result);
            WebUiBridge.this.player.play();
            return Unit.INSTANCE;
         }

         public PlayCoroutine(Continuation<? super PlayCoroutine> completion) {
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>)(Continuation)new PlayCoroutine((Continuation)completion);
         }

         @Override
         public final Object invoke(Object scope, Object completion) {
            PlayCoroutine coroutine = (PlayCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }

      CoroutineLauncher.launch$default(this.scope, null, new PlayCoroutine(null), 3);
   }

   @JavascriptInterface
   public final void seek(double position) {
      @DebugMetadata(
         c = "com.bitmovin.player.ui.PlayerUiJavaScriptInterface$seek$1",
         f = "PlayerUiJavaScriptInterface.kt",
         l = {},
         m = "invokeSuspend"
      )
      final class SeekCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
         @Override
         public final Object invokeSuspend(Object result) {
            IoUtils.throwOnFailure(result);
            // position is captured from the enclosing call. The copies that create builds live in
            // the same method and capture the same value, so the seek uses exactly what script
            // passed.
            WebUiBridge.this.player.seek(position);
            return Unit.INSTANCE;
         }

         public SeekCoroutine(Continuation<? super SeekCoroutine> completion) {
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>)(Continuation)new SeekCoroutine((Continuation)completion);
         }

         @Override
         public final Object invoke(Object scope, Object completion) {
            SeekCoroutine coroutine = (SeekCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }

      CoroutineLauncher.launch$default(this.scope, null, new SeekCoroutine(null), 3);
   }

   @JavascriptInterface
   public final void setAudio(String trackId) {
      // A null trackId from script throws at this check before it reaches the player;
      // setAudioQuality and setVideoQuality check their ids the same way.
      Intrinsics.checkNotNullParameter(trackId, "trackId");
      this.player.setAudio(trackId);
   }

   @JavascriptInterface
   public final void setAudioQuality(String qualityId) {
      Intrinsics.checkNotNullParameter(qualityId, "qualityId");
      this.player.setAudioQuality(qualityId);
   }

   @JavascriptInterface
   public final void setPlaybackSpeed(float speed) {
      this.player.setPlaybackSpeed(speed);
   }

   @JavascriptInterface
   public final void setStereo(boolean stereo) {
      this.player.getVr().setStereo(stereo);
   }

   @JavascriptInterface
   public final void setSubtitle(String trackId) {
      // trackId is not null-checked here, so a null from script reaches player.setSubtitle as it
      // is.
      this.player.setSubtitle(trackId);
   }

   @Override
   @JavascriptInterface
   public void setUiSizes(double width, double height) {
      this.uiListener.setUiSizes(width, height);
   }

   @JavascriptInterface
   public final void setVideoQuality(String qualityId) {
      Intrinsics.checkNotNullParameter(qualityId, "qualityId");
      this.player.setVideoQuality(qualityId);
   }

   @JavascriptInterface
   public final void setViewingDirectionChangeEventInterval(double interval) {
      this.player.getVr().setYaw(interval);
   }

   @JavascriptInterface
   public final void setViewingDirectionChangeThreshold(double threshold) {
      this.player.getVr().setPitch(threshold);
   }

   @JavascriptInterface
   public final void setVolume(int volume) {
      this.player.setVolume(volume);
   }

   @JavascriptInterface
   public final void timeShift(double offset) {
      @DebugMetadata(
         c = "com.bitmovin.player.ui.PlayerUiJavaScriptInterface$timeShift$1",
         f = "PlayerUiJavaScriptInterface.kt",
         l = {},
         m = "invokeSuspend"
      )
      final class TimeShiftCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
         @Override
         public final Object invokeSuspend(Object result) {
            IoUtils.throwOnFailure(result);
            // offset is captured the same way position is in seek, so the value script passed is
            // the one used.
            WebUiBridge.this.player.timeShift(offset);
            return Unit.INSTANCE;
         }

         public TimeShiftCoroutine(Continuation<? super TimeShiftCoroutine> completion) {
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>)(Continuation)new TimeShiftCoroutine((Continuation)completion);
         }

         @Override
         public final Object invoke(Object scope, Object completion) {
            TimeShiftCoroutine coroutine = (TimeShiftCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }

      CoroutineLauncher.launch$default(this.scope, null, new TimeShiftCoroutine(null), 3);
   }

   @Override
   @JavascriptInterface
   public void uiReady() {
      this.uiListener.uiReady();
   }

   @JavascriptInterface
   public final void unmute() {
      this.player.unmute();
   }

   @JavascriptInterface
   public final String getAudio() {
      AudioTrack2 audio = this.player.getAudio();
      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(AudioTrack2.class));
      return json.encodeToString(serializer, audio);
   }

   @JavascriptInterface
   public final String getAudioQuality() {
      AudioQuality quality = this.player.getAudioQuality();
      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(AudioQuality.class));
      return json.encodeToString(serializer, quality);
   }

   @JavascriptInterface
   public final String getAvailableAudio() {
      Source source = this.player.getSource();
      List tracks;
      // A missing source and a source that returns null tracks both fall back to EmptyList, so
      // script gets [] here rather than null.
      if (source != null) {
         tracks = source.getAudioTracks();
      } else {
         tracks = null;
      }

      if (tracks == null) {
         tracks = EmptyList.INSTANCE;
      }

      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(AudioTrack2.class))));
      return json.encodeToString(serializer, tracks);
   }

   @JavascriptInterface
   public final String getAvailableAudioQualities() {
      // The list serializers in this getter and the next two are not nullable, so a null list from
      // the player cannot be encoded, while an empty list gives [].
      List qualities = this.player.getAvailableAudioQualities();
      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(AudioQuality.class))));
      return json.encodeToString(serializer, qualities);
   }

   @JavascriptInterface
   public final String getAvailableSubtitles() {
      List subtitles = this.player.getAvailableSubtitles();
      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(SubtitleTrack.class))));
      return json.encodeToString(serializer, subtitles);
   }

   @JavascriptInterface
   public final String getAvailableVideoQualities() {
      List qualities = this.player.getAvailableVideoQualities();
      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(VideoQuality.class))));
      return json.encodeToString(serializer, qualities);
   }

   @JavascriptInterface
   public final String getConfig() {
      // Encoded with a non-nullable serializer, so the player is expected to return a config here.
      PlayerConfig config = this.player.getConfig();
      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(PlayerConfig.class));
      return json.encodeToString(serializer, config);
   }

   @JavascriptInterface
   public final String getPlaybackAudioData() {
      // Reads getPlaybackAudioQuality, a separate player call from getAudioQuality, though both
      // results are encoded as AudioQuality.
      AudioQuality quality = this.player.getPlaybackAudioQuality();
      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(AudioQuality.class));
      return json.encodeToString(serializer, quality);
   }

   @JavascriptInterface
   public final String getPlaybackVideoData() {
      VideoQuality quality = this.player.getPlaybackVideoQuality();
      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(VideoQuality.class));
      return json.encodeToString(serializer, quality);
   }

   @JavascriptInterface
   public final String getSource() {
      Source source = this.player.getSource();
      String encoded = null;
      // Returns a Java null, not the text null, unless the current source reports
      // LoadState.Loaded; having no source at all counts as not loaded.
      if ((source != null ? source.getLoadState() : null) == LoadState.Loaded) {
         // The source is read again from the player. Its config is encoded with a nullable
         // serializer, so a loaded source without a config gives the text null.
         Source loadedSource = this.player.getSource();
         SourceConfig config = null;
         if (loadedSource != null) {
            config = loadedSource.getSourceConfig();
         }

         Json json = SerialDescriptors.getJson();
         KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(SourceConfig.class));
         encoded = json.encodeToString(serializer, config);
      }

      return encoded;
   }

   @JavascriptInterface
   public final String getSubtitle() {
      SubtitleTrack subtitle = this.player.getSubtitle();
      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(SubtitleTrack.class));
      return json.encodeToString(serializer, subtitle);
   }

   @JavascriptInterface
   public final String getThumbnail(double time) {
      Thumbnail thumbnail = this.player.getThumbnail(time);
      // Only thumbnails whose URI has the file scheme are rewritten; other URIs and a null
      // thumbnail are encoded as they are.
      if (thumbnail != null && Intrinsics.areEqual(thumbnail.uri.getScheme(), "file")) {
         String uriString = thumbnail.uri.toString();
         Intrinsics.checkNotNullExpressionValue(uriString, "thumbnail.uri.toString()");
         Uri newUri = Uri.parse(Strings.replace(uriString, "\n", "%0A"));
         Intrinsics.checkNotNullExpressionValue(newUri, "newUri");
         thumbnail = ThumbnailFactory.withUri(thumbnail, newUri);
      }

      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(Thumbnail.class));
      return json.encodeToString(serializer, thumbnail);
   }

   @JavascriptInterface
   public final String getVideoQuality() {
      VideoQuality quality = this.player.getVideoQuality();
      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(VideoQuality.class));
      return json.encodeToString(serializer, quality);
   }

   /**
    * userInterface, playerUiListener and scopeProvider are null-checked, while player and
    * castController are stored without a check.
    */
   public WebUiBridge(Player player, UserInterface userInterface, UiEventListener playerUiListener, Player castController, RemoteConfigSource scopeProvider) {
      Intrinsics.checkNotNullParameter(userInterface, "userInterface");
      Intrinsics.checkNotNullParameter(playerUiListener, "playerUiListener");
      Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
      this.player = player;
      this.userInterface = userInterface;
      this.uiListener = playerUiListener;
      this.castController = castController;
      this.scope = scopeProvider.load(null);
   }
}
