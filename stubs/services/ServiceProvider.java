// Stand-in for a Play services flag snapshot (an outside internal no registry serves under this
// name): get gives the flag, which holds its default. Hands on to nothing.
package services;

public final class ServiceProvider {
    private volatile boolean value;

    public Object get() {
        return value;
    }
}
