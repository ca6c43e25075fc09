// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name its callers
// give it (they extend it and pass the arity to its constructor, as with Lambda); extends the real
// class.
package lambda;

public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
