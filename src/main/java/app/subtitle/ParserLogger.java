/*
 * Creates one shared static logger, obtained for ThemeResolver, once when the class is
 * initialized.
 */
package app.subtitle;

import kotlin.jvm.internal.Intrinsics;

public final class ParserLogger {
    public static final ls.b_2 logger;

    static {
        ls.b_2 created = ls.c_2.d(ThemeResolver.class);
        Intrinsics.checkNotNullExpressionValue(created, "getLogger(T::class.java)");
        logger = created;
    }
}
