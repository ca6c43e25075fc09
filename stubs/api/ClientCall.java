// Stand-in for the Play services remote call interface (an outside internal no registry serves
// under this name): runs one call against a connected service client and completes the given
// task source. Hands on to nothing.
package api;

public interface ClientCall {
    void accept(Object client, Object completion);
}
