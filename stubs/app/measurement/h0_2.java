// Stand-in for a build-merged helpers class under its obfuscated name: Kotlin's lazy factory
// (kotlin.LazyKt) merged with the project's helpers (app.measurement.AppHelpers). d is
// lazy(initializer), e is lazy(PUBLICATION, initializer), a is the thumbnail WebVTT writer. Each
// hands on to AppHelpers, which makes the lazies as lazy.LazyValue (so they pass as zp.e_2/zp.j_2).
package app.measurement;

import java.io.OutputStream;
import java.util.List;
import kotlin.jvm.functions.Function0;
import lazy.LazyValue;

public final class h0_2 {
    private h0_2() {
    }

    /** Writes the thumbnails as WebVTT. */
    public static void a(OutputStream outputStream, List list) {
        AppHelpers.writeWebVtt(outputStream, list);
    }

    /** lazy(initializer): synchronized. */
    public static LazyValue d(Function0 initializer) {
        return AppHelpers.createLazyDefault(initializer);
    }

    /** lazy(PUBLICATION, initializer). */
    public static LazyValue e(Function0 initializer) {
        return AppHelpers.createLazy(initializer);
    }
}
