/*
 * Four connection phases, in order: Disconnected, Disconnecting, Connecting, Connected.
 */
package app.playback2;

public enum ConnectionState {
    Disconnected,
    Disconnecting,
    Connecting,
    Connected
}
