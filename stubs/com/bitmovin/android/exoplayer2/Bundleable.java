// Stand-in for the media engine's Bundleable interface (a value that can be written to a Bundle).
// It decodes and renders nothing; it only marks the type. Hands on to nothing.
package com.bitmovin.android.exoplayer2;

public interface Bundleable {
}
