// Stand-in for the media engine's player id (names the player a source or DRM session works
// for) under the readable name the project's files use. It decodes and renders nothing; it keeps
// the name it was made with. The short-named d1.e1_2 extends it.
package app.remote;

public class MediaSourceBundle {
    /** The id of a player with no name. */
    public static final d1.e1_2 PLAYER_ID = new d1.e1_2("");

    /** Name of the player. */
    public final String name;

    public MediaSourceBundle(String name) {
        this.name = name;
    }
}
