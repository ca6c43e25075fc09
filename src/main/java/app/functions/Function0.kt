/*
 * Function type taking no arguments; invoke returns a value of R.
 */
package app.functions

public interface Function0<out R> : Function<R> {
    public operator fun invoke(): R
}
