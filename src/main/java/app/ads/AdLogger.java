/*
 * Supplies a logger for the ImaAdPlayer class through a shared holder built from LoggerFactory;
 * getLogger reads it from that holder.
 */
package app.ads;

public final class AdLogger {
    public static final zp.j_2 loggerLazy = (zp.j_2) fi.h0_2.d(LoggerFactory.INSTANCE);

    public static final ls.b_2 getLogger() {
        return (ls.b_2) loggerLazy.getValue();
    }

    public static final class LoggerFactory extends lq.k_2 implements kq.a_2 {
        public static final LoggerFactory INSTANCE = new LoggerFactory();

        public LoggerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ls.c_2.d(ImaAdPlayer.class);
        }
    }
}
