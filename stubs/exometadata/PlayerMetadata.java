// Stand-in for the media engine's metadata (the entries decoded from a stream's metadata track)
// under the readable name the project's files use. It decodes and renders nothing; it holds the
// entries it was given. The short-named w1.a_2 extends it.
package exometadata;

public class PlayerMetadata {
    /** One decoded entry. */
    public interface Entry {
    }

    public final Entry[] entries;

    public PlayerMetadata(Entry... entries) {
        this.entries = entries;
    }
}
