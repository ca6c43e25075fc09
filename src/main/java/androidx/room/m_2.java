/*
 * Runs one of five deferred actions, chosen by the integer passed to the constructor, with c as
 * the receiver and d as its argument. Case 0 reflectively calls a private static Room execSQL
 * callback lambda, case 1 reports disabled audio with decoder counters, case 2 handles a player
 * error, case 3 relays a JavaScript string to a web UI, and any other value forwards a request to
 * an audio listener.
 */
package androidx.room;

import app.misc.PrivateMembers;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import app.error.ErrorDetails;

import app.error.ErrorType;

import app.error.LicenseError;

import app.error.PlaybackError;

import app.playerview.JsCodec;

import app.playerview.WebPlayerUi;

import ads.event.PlaybackEvent;

import time.TimeUtil;

import playback.events.AudioVideoEventListener;

import decoder.DecoderCounters;

import org.slf4j.Logger;

import requests.Request;

import util.Constants;

import player.PlayerImpl;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on and {@code d} its argument.
 */
public final class m_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The served Room class keeps this query-callback lambda private; call it by its own name.
                PrivateMembers.call(QueryInterceptorDatabase.class, "execSQL$lambda$10", new Class<?>[] {QueryInterceptorDatabase.class, String.class}, null, this.c, this.d);
                return;
            case 1:
                AudioVideoEventListener.ListenerHolder listenerHolder = (AudioVideoEventListener.ListenerHolder) this.c;
                DecoderCounters decoderCounters = (DecoderCounters) this.d;
                int i2 = TimeUtil.value;
                // The decoder counters from d are passed straight to onAudioDisabled on the
                // holder's listener.
                listenerHolder.listener.onAudioDisabled(decoderCounters);
                return;
            case 2:
                PlayerImpl bitmovinPlayerImpl = (PlayerImpl) this.c;
                ErrorDetails errorDetails = (ErrorDetails) this.d;
                Intrinsics.checkNotNullParameter(bitmovinPlayerImpl, "this$0");
                Intrinsics.checkNotNullParameter(errorDetails, "$event");
                // The player is unloaded for every error, and only the two license errors go on to
                // tear it down. Example: LicenseKeyNotFound calls destroy, then calls
                // destroyPlayer if destroyed is still false; any other code stops after unload.
                bitmovinPlayerImpl.unload();
                ErrorType code = errorDetails.getCode();
                if (code == LicenseError.LicenseKeyNotFound || code == LicenseError.LicenseAuthenticationFailed) {
                    bitmovinPlayerImpl.destroy();
                    if (!bitmovinPlayerImpl.destroyed) {
                        bitmovinPlayerImpl.destroyPlayer();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                WebPlayerUi webPlayerUi = (WebPlayerUi) this.c;
                String str = (String) this.d;
                Intrinsics.checkNotNullParameter(webPlayerUi, "this$0");
                Intrinsics.checkNotNullParameter(str, "$jsCall");
                WebView webView = webPlayerUi.webView;
                // With no WebView the script is not run: a general warning event is emitted and a
                // warning is logged instead.
                if (webView == null) {
                    webPlayerUi.eventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.General, "Call could not be relayed to Web UI. No WebView available."));
                    ((Logger) JsCodec.jsonCodec.getValue()).warn("sendJsToWebView. webView is null, so the js can not be send");
                    return;
                }
                // The null callback means the script's result is not delivered back to this code.
                webView.evaluateJavascript(str, null);
                return;
            default:
                com.google.android.exoplayer2.audio.b_2.a_2 holder = (com.google.android.exoplayer2.audio.b_2.a_2) this.c;
                Request request = (Request) this.d;
                com.google.android.exoplayer2.audio.b_2 audioListener = holder.b;
                int i3 = Constants.value;
                audioListener.A(request);
                return;
        }
    }

    public m_2(Object obj, Object obj2, int i2) {
        this.a = i2;
        this.c = obj;
        this.d = obj2;
    }
}
