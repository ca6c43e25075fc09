/*
 * Builds, once per class load, the array that a switch over MatchMode indexes by ordinal to find
 * its case number.
 */
package app.media.filter;

import app.media.model.MatchMode;

/** Maps match mode ordinals to the cases of the switches over a match mode. */
public final class MatchModeExtKt {
    private MatchModeExtKt() {
    }

    public static final class WhenMappings {
        /** Strict is case 1, Loose case 2 and None case 3. */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by values().length, so a constant not listed here keeps 0, which sends such a
            // switch to its default branch.
            int[] cases = new int[MatchMode.values().length];
            cases[MatchMode.Strict.ordinal()] = 1;
            cases[MatchMode.Loose.ordinal()] = 2;
            cases[MatchMode.None.ordinal()] = 3;
            $EnumSwitchMapping$0 = cases;
        }
    }
}
