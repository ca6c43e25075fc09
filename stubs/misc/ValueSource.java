// Stand-in for a Play services internal value source (outside code no registry serves under this
// name): gives the values it holds. Hands on to nothing.
package misc;

public interface ValueSource {
    Object secondaryValue();

    Object primaryValue();
}
