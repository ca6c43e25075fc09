// Stand-in for a Play services internal one-argument function interface (outside code no registry
// serves under this name): turns one value into another. Hands on to nothing.
package app.common;

public interface Converter {
    Object apply(Object value);
}
