package player.vr;

/**
 * Told when the player view's render surface is created or destroyed.
 */
public interface VrListener {
}
