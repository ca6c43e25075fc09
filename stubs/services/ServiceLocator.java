// Stand-in for a Play services flag holder (an outside internal no registry serves under this
// name): its supplier gives the current flag snapshot. Hands on to java.util.function.Supplier.
package services;

import java.util.function.Supplier;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    private final ServiceProvider current = new ServiceProvider();

    public final Supplier<Object> supplier = () -> current;
}
