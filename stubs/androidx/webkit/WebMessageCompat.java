// Stand-in for androidx.webkit's WebMessageCompat (no registry here serves androidx.webkit): a
// message a page posts, with its text.
package androidx.webkit;

public class WebMessageCompat {
    private final String data;

    public WebMessageCompat(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
