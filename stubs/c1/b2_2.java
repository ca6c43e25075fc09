// Stand-in for the media engine's renderer (and its capabilities): reads one track type's samples
// and renders them. It decodes and renders nothing; implementers name their track type.
package c1;

public interface b2_2 {
    /** Track type the renderer handles. */
    int f();

    /** Capabilities of the renderer (the renderer itself here). */
    default b2_2 m() {
        return this;
    }
}
