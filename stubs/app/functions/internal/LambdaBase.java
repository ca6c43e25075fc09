// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under an invented name;
// extends the real class.
package app.functions.internal;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
