// Stand-in for Kotlin's function-reference base class (kotlin.jvm.internal.FunctionReferenceImpl)
// under its obfuscated name; extends the real class.
package lq;

public class j_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
