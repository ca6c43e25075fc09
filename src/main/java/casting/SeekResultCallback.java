/*
 * Result callback attached to the queue jump in SeekTask. Whatever the result, it calls client.s()
 * when playback was playing as the jump began and client.r() otherwise.
 */
package casting;

public final class SeekResultCallback<R extends vg.d_2> implements vg.e_2 {

    public final boolean playing;

    public final ng.h_2 client;

    public SeekResultCallback(boolean playing, ng.h_2 client) {
        this.playing = playing;
        this.client = client;
    }

    @Override
    public final void a(vg.d_2 result) {
        if (this.playing) {
            this.client.s();
        } else {
            this.client.r();
        }
    }
}
