// Stand-in for a Play services internal supplier interface (an outside internal no registry
// serves under this name): gives the current value on each call. Hands on to nothing.
package app.measurement;

public interface FlagSupplier {
    Object supply();
}
