// Stand-in for the media engine's CompositeSequenceableLoaderFactory (combines several loaders
// into one). It decodes and renders nothing; the short-named type of the engine's build
// extends it.
package com.bitmovin.android.exoplayer2.source;

/**
 * Declares no method here; ExoPlayer's has one that builds a single loader over several.
 */
public interface CompositeSequenceableLoaderFactory {
}
