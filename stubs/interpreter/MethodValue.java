// Stand-in for the callable value of an outside script interpreter (not served by any registry):
// call runs it with a resolver and argument values. Hands on to its subclasses' call.
package interpreter;

import java.util.List;

import misc.ValueResolver;

public abstract class MethodValue implements Value {
    /** Runs the method with the given arguments and returns its result. */
    public abstract Value call(ValueResolver resolver, List arguments);

    @Override
    public Boolean zzg() {
        return Boolean.TRUE;
    }
}
