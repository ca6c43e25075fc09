/*
 * Skippable value holding one nullable Double, returned as the skip offset; equality and hashing
 * depend only on that value.
 */
package app.ads;

import advertising.Skippable;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;

public final class DefaultAdConfig implements Skippable {
    public final Double replaceContentDuration;

    /**
     * Null is accepted, in which case getSkipOffset returns null.
     */
    public DefaultAdConfig(Double d) {
        this.replaceContentDuration = d;
    }

    public final String toString() {
        StringBuilder append = StringBuilderFactory.newBuilder("DefaultAdConfig(replaceContentDuration=");
        append.append(replaceContentDuration).append(')');
        return append.toString();
    }

    @Override
    public final Double getSkipOffset() {
        return replaceContentDuration;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultAdConfig)) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal and otherwise compares with Double.equals.
        if (!Intrinsics.areEqual((Object) replaceContentDuration, (Object) ((DefaultAdConfig) o).replaceContentDuration)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Double d = replaceContentDuration;
        // A null value hashes to 0, consistent with equals treating two nulls as equal.
        if (d == null) {
            return 0;
        }
        return d.hashCode();
    }
}
