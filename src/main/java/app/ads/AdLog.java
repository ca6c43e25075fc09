/*
 * Holds one static logger, created from AdPlayerRouter.class when the class loads.
 */
package app.ads;

import ls.b_2;
import ls.c_2;

public final class AdLog {
    public static final b_2 logger = c_2.d(AdPlayerRouter.class);
}
