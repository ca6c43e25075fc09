// Stand-in for Kotlin's function-adapter interface (kotlin.jvm.internal.FunctionAdapter) under its
// obfuscated name: b() is getFunctionDelegate, which the real interface gets from it.
package lq;

import kotlin.Function;

public interface g_2 extends kotlin.jvm.internal.FunctionAdapter {
    /** getFunctionDelegate. */
    zp.c_2<?> b();

    @Override
    default Function<?> getFunctionDelegate() {
        return b();
    }
}
