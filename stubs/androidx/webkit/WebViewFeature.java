// Stand-in for androidx.webkit's WebViewFeature (no registry here serves androidx.webkit): the
// WebView of this host (Robolectric's) supports none of the optional features, so callers take
// their path for a WebView without them.
package androidx.webkit;

public final class WebViewFeature {
    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
