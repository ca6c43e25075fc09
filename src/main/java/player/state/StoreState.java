/*
 * Base for stored state objects, each tagged with an optional id that the no-argument constructor
 * leaves null.
 */
package player.state;

public abstract class StoreState<T extends Action> {

    public StoreState() {
        this((String) null);
    }

    public final String id;

    public StoreState(String str) {
        this.id = str;
    }
}
