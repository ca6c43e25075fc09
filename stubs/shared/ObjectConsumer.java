// Stand-in for a Play services internal consumer interface (an outside internal no registry
// serves under this name): takes one value. Hands on to nothing.
package shared;

public interface ObjectConsumer {
    void accept(Object o);
}
