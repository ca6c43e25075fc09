package lowlatency;

/**
 * The player's low-latency controls, as handed to the local and the cast player; they only hold
 * it.
 */
public interface LowLatencyApi {
}
