// Stand-in for the media engine's DASH base URL (a URL media is served from, with its service
// location, priority and weight). It decodes and renders nothing; it holds the values.
package l2;

public class b_2 {
    /** The URL. */
    public final String a;
    /** Service location. */
    public final String b;
    /** Priority (lower is preferred). */
    public final int c;
    /** Weight among URLs of one priority. */
    public final int d;

    public b_2(String url) {
        this(url, url, 1, 1);
    }

    public b_2(String url, String serviceLocation, int priority, int weight) {
        this.a = url;
        this.b = serviceLocation;
        this.c = priority;
        this.d = weight;
    }
}
