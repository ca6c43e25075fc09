// Stand-in for the number value of an outside script interpreter (not served by any registry):
// wraps a Double; zero and NaN are false. Hands on to the Double it holds.
package interpreter;

public class NumberValue implements Value {
    private final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public Boolean zzg() {
        return value != null && !value.isNaN() && value.doubleValue() != 0.0;
    }
}
