// Stand-in for the analytics collector's event listener type (a library no registry here serves):
// used only as the key of its listener list; no member of it is called, so it declares none and
// hands on to nothing.
package listeners;

public interface EventType {
}
