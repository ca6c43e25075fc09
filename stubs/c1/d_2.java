// Stand-in for the media engine's default load control (decides whether to keep loading from how
// much is buffered). It decodes and renders nothing; it keeps loading while less than the
// maximum buffer is held, and holds the allocator it was given.
package c1;

public class d_2 {
    /** Most media buffered ahead, in us. */
    public static final long MAX_BUFFER_US = 50_000_000L;

    /** The allocator. */
    public final d3.k_2 a;
    /** Whether time limits win over size limits. */
    public final boolean b;
    private boolean loading;

    public d_2(d3.k_2 allocator, boolean prioritizeTimeOverSize) {
        this.a = allocator;
        this.b = prioritizeTimeOverSize;
    }

    /** Whether to keep loading with this much buffered at this speed. */
    public boolean h(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        // The engine's load control scales its minimum buffer by speed, keeps the maximum fixed
        // and checks bytes held.
        long limit = playbackSpeed > 1f ? (long) (MAX_BUFFER_US * playbackSpeed) : MAX_BUFFER_US;
        loading = bufferedDurationUs < limit;
        return loading;
    }

    /** Resets the load state; trims the allocator when asked. */
    public void j(boolean resetAllocator) {
        loading = false;
        if (resetAllocator) {
            a.trim();
        }
    }
}
