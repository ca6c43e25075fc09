// Stand-in for an outside interface a merged class implements (outside code no registry serves
// under this name); no file calls any of its members, so it holds none. Hands on to nothing.
package app.lifecycle;

public interface Lifecycle {
}
