// Stand-in for the media engine's library info (the names of the engine modules in the build). It
// decodes and renders nothing; b lists the names in a.
package c1;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class s0_2 {
    /** Names of the registered modules. */
    public static final LinkedHashSet<String> a = new LinkedHashSet<>(Arrays.asList("goog.exo.core"));
    /** The names joined. */
    public static String b = String.join(", ", a);

    private s0_2() {}
}
