// Stand-in for the media engine's renderer (and its capabilities): reads one track type's samples
// and renders them. It decodes and renders nothing; implementers name their track type.
package c1;

public interface b2_2 {
    /** Track type the renderer handles. */
    int f();

    /** Support of the format: handled (4) when it is of the renderer's track type, else none (0). */
    default int d(com.bitmovin.android.exoplayer2.Format format) {
        // Engine renderers can also answer 1 to 3 and add adaptive bits.
        return com.bitmovin.android.exoplayer2.util.MimeTypes.getTrackType(format.sampleMimeType) == f() ? 4 : 0;
    }

    /** Capabilities of the renderer (the renderer itself here). */
    default b2_2 m() {
        return this;
    }
}
