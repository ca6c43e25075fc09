// Stand-in for Fresco's image perf data listener under an obfuscated name: a reports a message, a
// width, whether it is for playback, and a route.
package e9;

public interface b_2 {
    void a(String message, int width, boolean forPlayback, String route);
}
