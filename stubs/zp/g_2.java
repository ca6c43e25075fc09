// Stand-in for Kotlin's Pair (kotlin.Pair) under its obfuscated name, with its fields as the files
// read them: a is first, c is second. The real class is final, so this holds the same two values;
// the collection stand-ins (aq.*) turn it into the real Pair and back where they hand on.
package zp;

/**
 * Unlike data class kotlin.Pair, equality here is by identity.
 */
public final class g_2<A, B> {
    public final A a;
    public final B c;

    public g_2(A first, B second) {
        this.a = first;
        this.c = second;
    }

    /** first, as the Kotlin callers read it. */
    public A getFirst() {
        return a;
    }
}
