// Stand-in for the media engine's DASH base URL under the name the downloader gives it (url is
// the URL). It decodes and renders nothing; it extends the short-named l2.b_2, which holds the
// values.
package dash;

public class MpdBaseUrl extends l2.b_2 {
    public final String url;

    public MpdBaseUrl(l2.b_2 baseUrl) {
        super(baseUrl.a, baseUrl.b, baseUrl.c, baseUrl.d);
        this.url = baseUrl.a;
    }
}
