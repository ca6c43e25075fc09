// Stand-in for the media engine's allocator (hands out byte blocks for buffered media), under its
// short name. It decodes and renders nothing; it extends the real-named Allocator.
package d3;

import com.bitmovin.android.exoplayer2.upstream.Allocator;

public interface b_2 extends Allocator {
}
