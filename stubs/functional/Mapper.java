// Stand-in for the collections library's function type (Guava's com.google.common.base.Function)
// under the name the merged classes use. It hands on to the real Function, which it extends.
package functional;

public interface Mapper extends com.google.common.base.Function<Object, Object> {
}
