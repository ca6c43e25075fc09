package app.playerview;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import ads.event.Event;
import ads.event.PlaybackEvent;
import app.error.PlaybackError;
import androidx.room.m_2;
import app.coroutines.CoroutineScopeFactory;
import app.event.LocalEventBus;
import app.media.SerialDescriptors;
import app.poster.PlayerView;
import app.ui.StyleConfig;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import org.slf4j.Logger;
import player.config.Player;

/**
 * Controller of the web UI laid over the player view. It owns the WebView, hands the player's events to the page as
 * JavaScript calls and hides the page while an ad break plays. uiWidth and uiHeight are the heights at the top and at
 * the bottom of the view that the page leaves to the view below (PlayerView does not intercept touches there); the
 * page reports them through the bridge, whose UiEventListener calls come here.
 */
public final class WebPlayerUi implements UiEventListener {
   /**
    * The name the page finds the bridge under (window.PlayerUiJavaScriptInterface).
    */
   public static final String BRIDGE_NAME = "PlayerUiJavaScriptInterface";
   public final PlayerView playerView;
   public final LocalEventBus eventEmitter;
   public final CoroutineScopeFactory scopeProvider;
   public final CoroutineScope scope;
   /**
    * The bridge installed in the WebView for the current player; null without a player.
    */
   public WebUiBridge bridge;
   public WebView webView;
   public double uiWidth;
   public double uiHeight;
   public Player player;
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final Function1<Event, Unit> hideHandler = new HideViewHandler(this);
   public final Function1<Event, Unit> showHandler = new ShowViewHandler(this);
   /**
    * Forwards every subscribed event to the page unchanged.
    */
   public final Function1<Event, Unit> forwardHandler = event -> {
      sendEvent(event);
      return Unit.INSTANCE;
   };

   @SuppressLint("SetJavaScriptEnabled")
   public WebPlayerUi(PlayerView playerView, LocalEventBus eventEmitter, CoroutineScopeFactory scopeProvider) {
      Intrinsics.checkNotNullParameter(playerView, "playerView");
      Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
      Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
      this.playerView = playerView;
      this.eventEmitter = eventEmitter;
      this.scopeProvider = scopeProvider;
      this.scope = scopeProvider.load(null);
      WebView view = new WebView(playerView.getContext());
      view.getSettings().setJavaScriptEnabled(true);
      view.setBackgroundColor(Color.TRANSPARENT);
      playerView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      this.webView = view;
      setSource(playerView.player);
   }

   /**
    * Moves the event subscriptions and the bridge from the previous player to the given one and loads the page of its
    * style config. A null player only drops the old subscriptions and bridge.
    */
   public final void setSource(Player player) {
      Player previous = this.player;
      if (previous != null) {
         unsubscribe(previous);
      }
      releaseBridge();
      this.player = player;
      if (player == null) {
         return;
      }
      for (KClass<? extends Event> eventType : forwardedEventTypes()) {
         player.on((KClass) eventType, (Function1) this.forwardHandler);
      }
      player.on(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakStarted.class), (Function1) this.hideHandler);
      player.on(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakFinished.class), (Function1) this.showHandler);
      StyleConfig style = player.getConfig().styleConfig;
      WebView view = this.webView;
      if (view != null) {
         // The player is its own cast controller. The interface must be added before the page loads to be seen there.
         this.bridge = new WebUiBridge(player, this.playerView, this, player, this.scopeProvider);
         setJavascriptInterface(view, this.bridge, BRIDGE_NAME);
      }
      if (view != null && style != null && style.playerUiJs != null) {
         view.loadDataWithBaseURL("file:///android_asset/", pageFor(style), "text/html", "UTF-8", null);
      }
   }

   /**
    * Installs the bridge object under the given name, or removes the interface of that name when the object is null.
    */
   @SuppressLint("JavascriptInterface")
   public final void setJavascriptInterface(WebView webView, Object bridge, String name) {
      Intrinsics.checkNotNullParameter(webView, "webView");
      Intrinsics.checkNotNullParameter(name, "name");
      if (bridge == null) {
         webView.removeJavascriptInterface(name);
      } else {
         webView.addJavascriptInterface(bridge, name);
      }
   }

   /**
    * VISIBLE (0) or INVISIBLE (4), as the view handlers set it on ad breaks.
    */
   public final void setUiVisible(boolean visible) {
      WebView view = this.webView;
      if (view != null) {
         view.setVisibility(visible ? 0 : 4);
      }
   }

   /**
    * Encodes the event with the shared Json and dispatches it in the page as a DOM CustomEvent named after the event
    * class. The call runs on the main thread; without a WebView it is dropped with a warning.
    */
   public final void sendEvent(Event event) {
      Intrinsics.checkNotNullParameter(event, "event");
      Json json = SerialDescriptors.getJson();
      KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Event.class));
      String payload = json.encodeToString(serializer, event);
      String jsCall = "window.dispatchEvent(new CustomEvent(" + JsCodec.quoteString(event.getClass().getSimpleName())
              + ", {detail: JSON.parse(" + JsCodec.quoteString(payload) + ")}));";
      this.mainHandler.post(new m_2(this, jsCall, 3));
   }

   /**
    * The page's size report: the heights at the top and at the bottom that its controls take.
    */
   @Override
   public final void setUiSizes(double width, double height) {
      this.uiWidth = width;
      this.uiHeight = height;
   }

   @Override
   public final void uiReady() {
      ((Logger) JsCodec.jsonCodec.getValue()).debug("Web UI ready");
   }

   /**
    * The page found that it does not fit this player; it is reported as a warning event.
    */
   @Override
   public final void onUnsupportedUiVersionDetected() {
      this.eventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.General, "The Web UI version is not supported by this player."));
   }

   /**
    * Drops the subscriptions and the bridge, cancels the scope and removes and destroys the WebView.
    */
   public final void destroy() {
      Player current = this.player;
      if (current != null) {
         unsubscribe(current);
      }
      releaseBridge();
      this.player = null;
      CoroutineScopeKt.cancel(this.scope, null);
      WebView view = this.webView;
      if (view != null) {
         this.playerView.removeView(view);
         view.destroy();
      }
      this.webView = null;
   }

   /**
    * Removes the bridge from the WebView and cancels what it still has queued.
    */
   private void releaseBridge() {
      WebUiBridge current = this.bridge;
      if (current == null) {
         return;
      }
      WebView view = this.webView;
      if (view != null) {
         setJavascriptInterface(view, null, BRIDGE_NAME);
      }
      current.dispose();
      this.bridge = null;
   }

   /**
    * The event types of both JsCodec lists, each once: the lists share PlaylistEnded, Load and Loaded, and a type
    * subscribed twice would reach the page twice.
    */
   private static Set<KClass<? extends Event>> forwardedEventTypes() {
      Set<KClass<? extends Event>> types = new LinkedHashSet<>(JsCodec.eventTypes);
      types.addAll(JsCodec.playerEventTypes);
      return types;
   }

   private void unsubscribe(Player player) {
      for (KClass<? extends Event> eventType : forwardedEventTypes()) {
         player.off((KClass) eventType, (Function1) this.forwardHandler);
      }
      player.off(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakStarted.class), (Function1) this.hideHandler);
      player.off(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakFinished.class), (Function1) this.showHandler);
   }

   private static String pageFor(StyleConfig style) {
      StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head>");
      if (style.playerUiCss != null) {
         page.append("<link rel=\"stylesheet\" href=\"").append(style.playerUiCss).append("\">");
      }
      if (style.supplementalPlayerUiCss != null) {
         page.append("<link rel=\"stylesheet\" href=\"").append(style.supplementalPlayerUiCss).append("\">");
      }
      page.append("<script src=\"").append(style.playerUiJs).append("\"></script></head><body></body></html>");
      return page.toString();
   }
}
