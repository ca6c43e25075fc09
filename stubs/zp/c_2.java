// Stand-in for Kotlin's function marker interface (kotlin.Function) under its obfuscated name;
// extends the real interface.
package zp;

public interface c_2<R> extends kotlin.Function<R> {
}
