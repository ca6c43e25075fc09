// Stand-in for the media engine's clock (elapsed real time and wall time). It decodes and renders nothing;
// the default clock reads the system clocks.
package f3;

import android.os.SystemClock;

public interface e_2 {
    /** The clock of the system. */
    e_2 a = new e_2() {
        @Override
        public long b() {
            return SystemClock.elapsedRealtime();
        }

        @Override
        public long c() {
            return System.currentTimeMillis();
        }
    };

    /** Elapsed real time in ms. */
    long b();

    /** Wall time in ms. */
    long c();
}
