// Stand-in for the media engine's DASH manifest parser that reports parsing warnings, under its
// short name. It extends the short-named parser l2.d_2, which reads the MPD; it keeps the callback
// the warnings go to.
package u5;

import app.errors.WarningCallback;

public class a_2 extends l2.d_2 {
    /** Where parsing warnings go. */
    public final WarningCallback a;

    public a_2(WarningCallback warningCallback) {
        super();
        this.a = warningCallback;
    }
}
