// Stand-in for an outside internal singleton (no registry serves it under this name) that a
// merged class keeps an instance of. Keeps no state; hands on to nothing.
package flags;

public final class RequestFactory {
}
