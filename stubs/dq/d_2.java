// Stand-in for Kotlin's Continuation (kotlin.coroutines.Continuation) under its obfuscated name;
// extends the real interface.
package dq;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
