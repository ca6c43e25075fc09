package app.player2;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

import app.cache.IoUtils;
import kotlin.jvm.internal.Intrinsics;
import app.playlist.PlaylistOptions;
import kotlin.Result;
import player.config.PlayerConfig;

/**
 * Holds per-player session values fixed at construction: device info, platform, hosting framework,
 * licensing endpoint, timeout, port and retry delay. Only the playlist options can be replaced
 * after construction.
 */
public final class PlayerSettings implements PlaybackSession {
   public final String deviceInfo;
   public final Context context;
   public PlaylistOptions playlistOptions;
   public final String framework;
   public final PlayerConfig playerConfig;
   public final String licenseUrl;
   public final String platform;
   public final double timeoutSeconds;
   public final int port;
   public final double retryDelay;

   public PlayerSettings(final Context context, final PlayerConfig playerConfig) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
      this.context = context;
      this.playerConfig = playerConfig;
      String detectedFramework = null;
      // These are the initial playlist options. setCallback can swap them later, but never for
      // null.
      this.playlistOptions = new PlaylistOptions(false, 0, 3, null);
      final StringBuilder sb = new StringBuilder();
      final String genericType = "generic";
      // Device type from the Fire TV feature or the current UI mode.
      String deviceType;
      // Resolves deviceType in this order. The Fire TV system feature wins. Otherwise UI mode type
      // 4 gives "tv", 3 gives "car" and 6 gives "watch". Any other mode, or a missing
      // UiModeManager, gives "generic".
      deviceTypeResolved: {
         watchDetected: {
            if (!context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
               final UiModeManager uiModeManager = (UiModeManager)context.getSystemService("uimode");
               Integer value;
               if (uiModeManager != null) {
                  value = uiModeManager.getCurrentModeType();
               }
               else {
                  value = null;
               }
               if (value != null && value == 4) {
                  deviceType = "tv";
                  break deviceTypeResolved;
               }
               if (value != null && value == 3) {
                  deviceType = "car";
                  break deviceTypeResolved;
               }
               deviceType = genericType;
               if (value == null) {
                  break deviceTypeResolved;
               }
               deviceType = genericType;
               if (value != 6) {
                  break deviceTypeResolved;
               }
               break watchDetected;
            }
            deviceType = "firetv";
            break deviceTypeResolved;
         }
         deviceType = "watch";
      }
      // deviceInfo is "type:release", for example "tv:12".
      sb.append(deviceType);
      sb.append(':');
      final String release = Build.VERSION.RELEASE;
      Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
      sb.append(release);
      this.deviceInfo = sb.toString();
      this.platform = "android";
      // Detects the cross-platform framework hosting the player, if any.
      Object reactNativeBitmovin;
      try {
         reactNativeBitmovin = Class.forName("x7.n0");
      } catch (Throwable e) {
         // A failed lookup counts as absent, whatever Throwable it raises, so probing never aborts
         // construction.
         reactNativeBitmovin = IoUtils.createFailure(e);
      }
      // Probes run in order and the first class found wins. The dedicated wrapper classes are
      // checked before the generic React Native and Flutter ones. If none loads, framework stays
      // null.
      if (!(reactNativeBitmovin instanceof Result.Failure)) {
         detectedFramework = "react-native-bitmovin";
      } else {
         Object reactNative;
         try {
            reactNative = Class.forName("com.facebook.react.i0");
         } catch (Throwable e) {
            reactNative = IoUtils.createFailure(e);
         }
         if (!(reactNative instanceof Result.Failure)) {
            detectedFramework = "react-native-other";
         } else {
            Object flutterBitmovin;
            try {
               flutterBitmovin = Class.forName("com.bitmovin.player.flutter.PlayerPlugin");
            } catch (Throwable e) {
               flutterBitmovin = IoUtils.createFailure(e);
            }
            if (!(flutterBitmovin instanceof Result.Failure)) {
               detectedFramework = "flutter-bitmovin";
            } else {
               Object flutter;
               try {
                  flutter = Class.forName("io.flutter.embedding.android.FlutterView");
               } catch (Throwable e) {
                  flutter = IoUtils.createFailure(e);
               }
               if (!(flutter instanceof Result.Failure)) {
                  detectedFramework = "flutter-other";
               }
            }
         }
      }
      this.framework = detectedFramework;
      this.licenseUrl = "https://licensing.bitmovin.com/licensing";
      this.timeoutSeconds = 30.0;
      this.port = 40000;
      this.retryDelay = 10.0;
   }

   @Override
   public String getMimeType() {
      // Returns the detected framework name, or null when no probe succeeded.
      return this.framework;
   }

   @Override
   public String getPackageName() {
      final String packageName = this.context.getApplicationContext().getPackageName();
      Intrinsics.checkNotNullExpressionValue(packageName, "this.context.applicationContext.packageName");
      return packageName;
   }

   @Override
   public String getSessionId() {
      return this.platform;
   }

   @Override
   public PlayerConfig getDrmSession() {
      return this.playerConfig;
   }

   @Override
   public String getSourceUri() {
      // Returns deviceInfo in the form "type:release".
      return this.deviceInfo;
   }

   @Override
   public String getTitle() {
      // Returns the licensing endpoint fixed in the constructor.
      return this.licenseUrl;
   }

   @Override
   public int getRepeatMode() {
      return this.port;
   }

   @Override
   public double getPlaybackRate() {
      return this.playerConfig.liveConfig.minTimeShiftBufferDepth;
   }

   @Override
   public PlaylistOptions getSessionCallback() {
      return this.playlistOptions;
   }

   @Override
   public double getPosition() {
      return this.timeoutSeconds;
   }

   @Override
   public void setCallback(final PlaylistOptions playlistOptions) {
      // Null is rejected, so the playlist options are never null.
      Intrinsics.checkNotNullParameter(playlistOptions, "<set-?>");
      this.playlistOptions = playlistOptions;
   }

   @Override
   public double getDurationSeconds() {
      return this.retryDelay;
   }

   @Override
   public void reset() {
   }
}
