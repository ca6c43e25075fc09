// Stand-in for the media engine's player id (names the player a source or DRM session works
// for), under its short name. It decodes and renders nothing; it extends the readable-named
// app.remote.MediaSourceBundle.
package d1;

public class e1_2 extends app.remote.MediaSourceBundle {
    public e1_2(String name) {
        super(name);
    }
}
