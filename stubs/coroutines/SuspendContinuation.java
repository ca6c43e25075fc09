// Stand-in for Kotlin's Continuation (kotlin.coroutines.Continuation) under an invented name;
// extends the real interface.
package coroutines;

public interface SuspendContinuation<T> extends kotlin.coroutines.Continuation<T> {
}
