// Stand-in for Kotlin's Pair (kotlin.Pair) under an invented name, with its values as the callers
// read them, as fields. The real class is final and keeps them private, so this holds the same two
// values.
package tuples;

/**
 * Has no equals or hashCode, so unlike Kotlin's Pair two equal pairs differ.
 */
public final class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
