package app.offline2;

/**
 * Names the period a PlayerEventEmitter belongs to. The emitter only keeps it.
 */
public interface PeriodKey {
}
