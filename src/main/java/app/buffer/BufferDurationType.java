/*
 * The two kinds of buffer duration that BufferLevel.type can carry.
 */
package app.buffer;

public enum BufferDurationType {
    ForwardDuration,
    BackwardDuration
}
