// Stand-in for the value an outside script interpreter (not served by any registry) returns when
// evaluating failed; it is false. Hands on to nothing.
package interpreter;

public class FailureValue implements Value {
    @Override
    public Boolean zzg() {
        return Boolean.FALSE;
    }
}
