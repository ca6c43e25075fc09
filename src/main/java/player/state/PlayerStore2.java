/*
 * A store that also exposes its current PlayerState through state().
 */
package player.state;

public interface PlayerStore2 extends Store {
    PlayerState state();
}
