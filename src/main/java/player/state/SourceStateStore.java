/*
 * A ReadableStore that also returns the state of one source.
 */
package player.state;

public interface SourceStateStore extends ReadableStore {

    PlayerStoreState getSourceState();
}
