// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under an invented name;
// extends the real class.
package app.lang;

public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
