// Stand-in for Fresco's ImagePerfNotifier under an obfuscated name: b reports an image load
// status, a a visibility state, each with the perf state e9.g_2.
package e9;

public interface e_2 extends f_2 {
    void a(g_2 state, int visibilityState);

    void b(g_2 state, int imageLoadStatus);
}
