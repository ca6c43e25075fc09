// Stand-in for the media engine's ID3 frame (the base of every decoded ID3 frame: its four-letter
// id), under the name this package gives it. It decodes and renders nothing; it holds the values a
// metadata decoder gives it.
package id3;

public abstract class ExoId3Frame implements exometadata.PlayerMetadata.Entry {
    public final String id;

    public ExoId3Frame(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
