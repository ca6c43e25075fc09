// Stand-in for Kotlin's empty set (kotlin.collections.EmptySet) under its obfuscated name: a is the
// real EmptySet.INSTANCE.
package aq;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class t_2 {
    public static final Set a = EmptySet.INSTANCE;

    private t_2() {
    }
}
