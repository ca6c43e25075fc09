package app.subtitle;

import app.misc.gi_2;

public final class ParserLogger {
    /**
     * Created once, on class load, and shared.
     */
    public static final ls.b_2 logger;

    static {
        ls.b_2 created = ls.c_2.d(ThemeResolver.class);
        gi_2.e(created, "getLogger(T::class.java)");
        logger = created;
    }
}
