/*
 * Subclass of c1.d_2 whose h result is forced to false by clearing the public isEnabled flag,
 * which starts out true.
 */
package app.player;

public final class GatedAudioSink extends c1.d_2 {
    public boolean isEnabled = true;

    public GatedAudioSink() {
        super(new d3.k_2(), true);
    }

    @Override // c1.d_2
    public final boolean h(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        return this.isEnabled && super.h(playbackPositionUs, bufferedDurationUs, playbackSpeed);
    }

    @Override // c1.d_2
    public final void j(boolean flag) {
        super.j(flag);
    }
}
