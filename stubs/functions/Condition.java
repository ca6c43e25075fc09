// Stand-in for the predicate of the collections library the media engine bundles (Guava's
// com.google.common.base.Predicate), under the name this package gives it; it extends the real one.
package functions;

public interface Condition extends com.google.common.base.Predicate<Object> {
}
