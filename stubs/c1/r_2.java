// Stand-in for the media engine's volume-changed event. It decodes and renders nothing; it tells
// each player listener the volume it was made with.
package c1;

public final class r_2 implements bitmovinutil.ListenerList.Event {
    private final float volume;

    public r_2(float volume) {
        this.volume = volume;
    }

    @Override
    public void invoke(Object listener) {
        ((com.bitmovin.android.exoplayer2.Player.Listener) listener).R(volume);
    }
}
