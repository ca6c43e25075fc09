// Stand-in for Kotlin's primitive int iterator (kotlin.collections.IntIterator) under its
// obfuscated name; extends the real class.
package aq;

public abstract class x_2 extends kotlin.collections.IntIterator {
}
