/*
 * Holds the bridge object for the web UI and, once assigned, a weak reference to the WebView it
 * was installed in.
 */
package messaging;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Carries messages between the app and the web UI: bridgeObject is installed in the UI's WebView
 * as a JavaScript interface, and the WebView it went to is kept weakly in webViewReference.
 */
public final class CustomMessageHandler {
    public final Object bridgeObject;
    /**
     * Null until assigned, and get() on it returns null once the WebView has been collected.
     */
    public WeakReference<WebView> webViewReference;

    public CustomMessageHandler(Object bridgeObject) {
        this.bridgeObject = bridgeObject;
    }
}
