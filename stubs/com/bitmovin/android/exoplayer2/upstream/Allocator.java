// Stand-in for the media engine's Allocator (hands out buffers for loaded media). It decodes and
// renders nothing. Its methods and allocation types are those of the scrambled-name
// app.media2.Allocator, which it extends through buffer.Allocator, so one allocator is accepted
// under every name.
package com.bitmovin.android.exoplayer2.upstream;

public interface Allocator extends buffer.Allocator {
}
