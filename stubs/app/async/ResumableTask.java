// Stand-in for Kotlin's Continuation (kotlin.coroutines.Continuation) under an invented name;
// extends the real interface.
package app.async;

public interface ResumableTask<T> extends kotlin.coroutines.Continuation<T> {
}
