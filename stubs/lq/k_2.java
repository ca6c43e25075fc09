// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under its obfuscated name;
// extends the real class.
package lq;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
