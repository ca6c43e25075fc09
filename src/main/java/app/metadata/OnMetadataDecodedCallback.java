/*
 * A single-method interface, so a lambda or a method reference can serve as the callback.
 */
package app.metadata;

/**
 * Told of each metadata item the player decodes, with its time in seconds and its index, which may
 * be null.
 */
public interface OnMetadataDecodedCallback {
    void onMetadataDecoded(w1.a_2 metadata, double timeSeconds, Integer index);
}
