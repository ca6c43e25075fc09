// Stand-in for androidx.webkit's WebViewCompat (no registry here serves androidx.webkit), with the
// members IMA's loader calls: it keeps the web message listeners added to each WebView by name.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewCompat {
    private static final Map<WebView, Map<String, WebMessageListener>> LISTENERS = new WeakHashMap<>();

    private WebViewCompat() {
    }

    /** Receives the messages a page posts to the object of this name. */
    public interface WebMessageListener {
        void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame,
                JavaScriptReplyProxy replyProxy);
    }

    /**
     * This stub ignores allowedOriginRules and only stores the listener, which no page ever calls.
     * androidx.webkit injects the object into matching origins and throws where the feature is
     * unsupported.
     */
    public static synchronized void addWebMessageListener(WebView webView, String jsObjectName,
            Set<String> allowedOriginRules, WebMessageListener listener) {
        LISTENERS.computeIfAbsent(webView, view -> new HashMap<>()).put(jsObjectName, listener);
    }

    public static synchronized void removeWebMessageListener(WebView webView, String jsObjectName) {
        Map<String, WebMessageListener> listeners = LISTENERS.get(webView);
        if (listeners != null) {
            listeners.remove(jsObjectName);
        }
    }
}
