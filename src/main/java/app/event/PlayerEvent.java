/*
 * Base class that every listener-side event and every EventListener type must extend.
 */
package app.event;

public abstract class PlayerEvent {
    public PlayerEvent() {
        System.currentTimeMillis();
    }
}
