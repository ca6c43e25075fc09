// Stand-in for the media engine's simple subtitle decoder (decodes one whole sample at a time
// into a subtitle). It decodes and renders nothing itself; subclasses decode in j.
package r2;

public abstract class f_2 implements h_2 {
    /**
     * The engine's decoder queues buffers to a decode thread; here j runs only when called.
     */
    protected f_2() {
    }

    /** Decodes length bytes of data; reset tells that the stream was reset. */
    public abstract g_2 j(byte[] data, int length, boolean reset)
            throws com.bitmovin.android.exoplayer2.text.SubtitleDecoderException;

    /** Decodes the whole sample. */
    public g_2 decode(byte[] data) throws com.bitmovin.android.exoplayer2.text.SubtitleDecoderException {
        return j(data, data.length, false);
    }
}
