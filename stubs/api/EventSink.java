// Stand-in for the analytics collector's event sink interface (an outside internal no registry
// serves under this name): the tree's AnalyticsSink extends it and calls none of its members, so
// it declares none and hands on to nothing.
package api;

public interface EventSink {
}
