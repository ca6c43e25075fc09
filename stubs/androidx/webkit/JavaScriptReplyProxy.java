// Stand-in for androidx.webkit's JavaScriptReplyProxy (no registry here serves androidx.webkit):
// the channel back to the page that posted a message.
package androidx.webkit;

public abstract class JavaScriptReplyProxy {
    public abstract void postMessage(String message);
}
