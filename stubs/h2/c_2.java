// Stand-in for the media engine's composite sequenceable loader (the loaders of a period taken together: the
// least buffered and the earliest next load). It decodes and renders nothing; it asks the loaders
// it was given.
package h2;

import com.bitmovin.android.exoplayer2.source.q_2;

public class c_2 implements q_2 {
    public final q_2[] a;

    public c_2(q_2[] loaders) {
        this.a = loaders;
    }

    @Override
    public long p() {
        long result = Long.MAX_VALUE;
        for (q_2 loader : a) {
            long position = loader.p();
            if (position != Long.MIN_VALUE) {
                result = Math.min(result, position);
            }
        }
        return result == Long.MAX_VALUE ? Long.MIN_VALUE : result;
    }

    @Override
    public long f() {
        long result = Long.MAX_VALUE;
        for (q_2 loader : a) {
            long position = loader.f();
            if (position != Long.MIN_VALUE) {
                result = Math.min(result, position);
            }
        }
        return result == Long.MAX_VALUE ? Long.MIN_VALUE : result;
    }

    @Override
    public boolean e(long positionUs) {
        // One pass over the loaders at the earliest next position; ExoPlayer's
        // CompositeSequenceableLoader repeats while any loader progresses and also calls loaders
        // behind positionUs.
        boolean started = false;
        long next = f();
        for (q_2 loader : a) {
            if (loader.f() == next) {
                started |= loader.e(positionUs);
            }
        }
        return started;
    }

    @Override
    public boolean d() {
        for (q_2 loader : a) {
            if (loader.d()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g(long positionUs) {
        for (q_2 loader : a) {
            loader.g(positionUs);
        }
    }
}
