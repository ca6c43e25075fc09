// Stand-in for Kotlin's function-reference base class (kotlin.jvm.internal.FunctionReferenceImpl)
// under an invented name; extends the real class.
package app.functions.internal;

public class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
