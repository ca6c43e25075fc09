// Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under its obfuscated name: a is
// the real EmptyList.INSTANCE.
package aq;

import java.util.List;
import kotlin.collections.EmptyList;

public final class r_2 {
    public static final List a = EmptyList.INSTANCE;

    private r_2() {
    }
}
