// Stand-in for the evaluation context of an outside script interpreter (not served by any
// registry): resolve evaluates a value (a reference or expression) to a plain value. Hands on to
// its implementations.
package misc;

import interpreter.Value;

public interface ValueResolver {
    Value resolve(Value value);
}
