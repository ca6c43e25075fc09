// Stand-in for an outside callback interface that a merged class implements; no file calls any
// of its members, so it holds none. Hands on to nothing.
package handlers;

public interface ResultHandler {
}
