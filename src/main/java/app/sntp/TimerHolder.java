/*
 * Holds the function SntpClock calls to get its Timer. Each invoke of the shared
 * TimerFactoryFunction creates a new java.util.Timer, so each SntpClock gets its own timer thread.
 */
package app.sntp;

import java.util.Timer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import lambda.FunctionBase;

public final class TimerHolder {
    public final Function0<Timer> timerProvider;

    public TimerHolder() {
        TimerFactoryFunction timerFactoryFunction = TimerFactoryFunction.instance;
        Intrinsics.checkNotNullParameter(timerFactoryFunction, "provideTimer");
        this.timerProvider = timerFactoryFunction;
    }

    public static final class TimerFactoryFunction extends FunctionBase implements Function0 {
        /**
         * One stateless instance is enough because every call to invoke builds a new Timer.
         */
        public static final TimerFactoryFunction instance = new TimerFactoryFunction();

        public TimerFactoryFunction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new Timer();
        }
    }
}
