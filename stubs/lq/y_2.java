// Stand-in for Kotlin's captured boolean (kotlin.jvm.internal.Ref.BooleanRef) under its obfuscated
// name. The real class is final, so this is the same plain holder; a is its element.
package lq;

public final class y_2 {
    public boolean a;
}
