// Stand-in for an outside action under an invented name (no registry serves it): a piece of work
// handed to a runnable that carries it out. It holds nothing and hands on to nothing.
package actions;

public interface Action {
}
