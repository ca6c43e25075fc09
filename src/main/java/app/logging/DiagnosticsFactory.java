/*
 * A singleton k_2, built with 0, that also implements kq.a_2. Each invoke returns a new TypePair
 * around the Kotlin class of Diagnostics.
 */
package app.logging;

import app.type.TypePair;

import kotlin.jvm.internal.Reflection;
import lq.k_2;

public final class DiagnosticsFactory extends k_2 implements kq.a_2 {

    public static final DiagnosticsFactory INSTANCE = new DiagnosticsFactory();

    public DiagnosticsFactory() {
        super(0);
    }

    // Creates the value held lazily by Diagnostics.logger.
    @Override
    public final Object invoke() {
        return new TypePair<>(Reflection.getOrCreateKotlinClass(Diagnostics.class));
    }

}
