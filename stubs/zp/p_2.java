// Stand-in for Kotlin's Unit (kotlin.Unit) under its obfuscated name. The real class is final, so
// this only holds its one value: a is Unit.INSTANCE.
package zp;

import kotlin.Unit;

public final class p_2 {
    public static final Unit a = Unit.INSTANCE;

    private p_2() {
    }
}
