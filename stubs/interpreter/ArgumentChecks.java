// Stand-in for the argument count checks of an outside script interpreter (not served by any
// registry): each throws IllegalArgumentException naming the method when the count is off.
package interpreter;

import java.util.List;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void requireAtLeast(String method, int count, List arguments) {
        if (arguments.size() < count) {
            throw new IllegalArgumentException(method + " requires at least " + count + " parameters found " + arguments.size());
        }
    }

    public static void requireAtMost(String method, int count, List arguments) {
        if (arguments.size() > count) {
            throw new IllegalArgumentException(method + " requires at most " + count + " parameters found " + arguments.size());
        }
    }
}
