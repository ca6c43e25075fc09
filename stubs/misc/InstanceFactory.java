// Stand-in for an outside factory interface (one no-argument create) that the merged AdUtils
// implements; its import had named Dagger's final InstanceFactory class, which nothing can
// implement. Hands on to its implementations.
package misc;

public interface InstanceFactory {
    Object create();
}
