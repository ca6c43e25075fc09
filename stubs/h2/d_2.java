// Stand-in for the media engine's composite sequenceable loader factory (joins a period's loaders into one),
// under its short name. It decodes and renders nothing; it extends the real-named
// CompositeSequenceableLoaderFactory.
package h2;

import com.bitmovin.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.android.exoplayer2.source.q_2;

public interface d_2 extends CompositeSequenceableLoaderFactory {
    q_2 d(q_2... loaders);
}
