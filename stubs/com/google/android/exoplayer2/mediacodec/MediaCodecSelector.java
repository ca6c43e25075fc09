// Stand-in for the media engine's MediaCodecSelector under the package name that ExoCodecSelector
// imports. It decodes nothing; it hands on to the engine stand-in's MediaCodecSelector.
package com.google.android.exoplayer2.mediacodec;

public interface MediaCodecSelector extends com.bitmovin.android.exoplayer2.mediacodec.MediaCodecSelector {
}
