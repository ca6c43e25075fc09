// Stand-in for the media engine's posted format task (hands a track source the format selected
// now, on the source's handler). It decodes and renders nothing; it calls the source's update.
package g3;

import app.playback.format.AbstractTrackSource;

public final class k_2 implements Runnable {
    private final AbstractTrackSource trackSource;
    private final Object format;
    private final int kind;

    public k_2(AbstractTrackSource trackSource, Object format, int kind) {
        this.trackSource = trackSource;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (format instanceof com.bitmovin.android.exoplayer2.n_2) {
            trackSource.updateSelected((com.bitmovin.android.exoplayer2.n_2) format);
        }
    }
}
