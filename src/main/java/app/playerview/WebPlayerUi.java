package app.playerview;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import ads.event.Event;
import ads.event.PlaybackEvent;
import androidx.room.m_2;
import app.coroutines.CoroutineScopeFactory;
import app.event.LocalEventBus;
import app.media.SerialDescriptors;
import app.poster.PlayerView;
import app.ui.StyleConfig;
import java.util.List;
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
import player.config.Player;

/**
 * Controller of the web UI laid over the player view. It owns the WebView, hands the player's events to the page as
 * JavaScript calls and hides the page while an ad break plays. uiWidth and uiHeight are the heights at the top and at
 * the bottom of the view that the page leaves to the view below (PlayerView does not intercept touches there).
 */
public final class WebPlayerUi {
   public final PlayerView playerView;
   public final LocalEventBus eventEmitter;
   public final CoroutineScope scope;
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
      this.scope = scopeProvider.load(null);
      WebView view = new WebView(playerView.getContext());
      view.getSettings().setJavaScriptEnabled(true);
      view.setBackgroundColor(Color.TRANSPARENT);
      playerView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      this.webView = view;
      setSource(playerView.player);
   }

   /**
    * Moves the event subscriptions from the previous player to the given one and loads the page of its style config.
    * A null player only drops the old subscriptions.
    */
   public final void setSource(Player player) {
      Player previous = this.player;
      if (previous != null) {
         unsubscribe(previous);
      }
      this.player = player;
      if (player == null) {
         return;
      }
      for (KClass<? extends Event> eventType : JsCodec.eventTypes) {
         player.on((KClass) eventType, (Function1) this.forwardHandler);
      }
      for (KClass<? extends Event> eventType : JsCodec.playerEventTypes) {
         player.on((KClass) eventType, (Function1) this.forwardHandler);
      }
      player.on(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakStarted.class), (Function1) this.hideHandler);
      player.on(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakFinished.class), (Function1) this.showHandler);
      StyleConfig style = player.getConfig().styleConfig;
      WebView view = this.webView;
      if (view != null && style != null && style.playerUiJs != null) {
         view.loadDataWithBaseURL(null, pageFor(style), "text/html", "UTF-8", null);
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
    * Drops the subscriptions, cancels the scope and removes and destroys the WebView.
    */
   public final void destroy() {
      Player current = this.player;
      if (current != null) {
         unsubscribe(current);
      }
      this.player = null;
      CoroutineScopeKt.cancel(this.scope, null);
      WebView view = this.webView;
      if (view != null) {
         this.playerView.removeView(view);
         view.destroy();
      }
      this.webView = null;
   }

   private void unsubscribe(Player player) {
      List<KClass<? extends Event>> all = JsCodec.eventTypes;
      for (KClass<? extends Event> eventType : all) {
         player.off((KClass) eventType, (Function1) this.forwardHandler);
      }
      for (KClass<? extends Event> eventType : JsCodec.playerEventTypes) {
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
