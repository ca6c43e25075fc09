// Stand-in for a Play services internal component type (outside code no registry serves under this
// name) that a merged class keeps; no file calls any of its members, so it holds none. Hands on to
// nothing.
package misc;

public interface ComponentSource {
}
