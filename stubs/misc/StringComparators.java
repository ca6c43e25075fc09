// Stand-in for Kotlin's natural-order comparator with null first
// (kotlin.comparisons.ComparisonsKt.nullsFirst(naturalOrder())) under an invented name: NATURAL
// hands on to the real comparators, so a null string sorts below every other.
package misc;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class StringComparators {
    public static final Comparator<String> NATURAL =
            ComparisonsKt.nullsFirst(ComparisonsKt.<String>naturalOrder());

    private StringComparators() {
    }
}
