// Stand-in for a value type of an outside script interpreter bundled with an ads/measurement SDK
// (not served by any registry): every value has a truth value, zzg. Hands on to its
// implementations in this package.
package interpreter;

public interface Value {
    /** The value's truth value. */
    Boolean zzg();
}
