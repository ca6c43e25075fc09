/*
 * Immutable value with one flag; a change needs a new instance.
 */
package app.cast.state;

/**
 * State of the cast session as the cast side reports it; active while a session is running.
 */
public final class CastState {
    public final boolean active;

    public CastState(boolean active) {
        this.active = active;
    }
}
