// Stand-in for a Play services internal handler interface (outside code no registry serves under
// this name): handle takes an object with its context; as a Hook it also reads a value source.
// Hands on to its implementations.
package misc;

public interface ObjectHandler extends Hook {
    void handle(Object target, HandlerContext context);
}
