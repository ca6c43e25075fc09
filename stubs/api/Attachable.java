// Stand-in for the analytics collector's per-source analytics interface (an outside internal no
// registry serves under this name): the tree's SourceAnalyticsBinder implements it and its callers
// read only its marker constant, so it declares that alone and hands on to nothing.
package api;

public interface Attachable {
    int MARKER = 0;
}
