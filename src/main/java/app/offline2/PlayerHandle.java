package app.offline2;

/**
 * The player a PlayerEventEmitter belongs to. The emitter only keeps it.
 */
public interface PlayerHandle {
}
