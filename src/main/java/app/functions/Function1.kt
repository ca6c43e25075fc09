/*
 * Function type whose invoke maps one P1 argument to R.
 */
package app.functions

public interface Function1<in P1, out R> : kotlin.Function<R> {
    public operator fun invoke(p1: P1): R
}
