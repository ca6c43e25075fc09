/*
 * Function that accepts a Boolean and returns TRUE whatever its value.
 */
package player.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TruePredicate extends Lambda implements Function1{
    public static final TruePredicate INSTANCE = new TruePredicate();

    @Override
    public final Object invoke(Object obj) {

        ((Boolean) obj).booleanValue();
        // The unboxing above throws NullPointerException on a null input, so only non-null
        // Booleans reach this line.
        return Boolean.TRUE;

    }

    public TruePredicate() {
        super(1);
    }

}
