/*
 * An immutable holder of the two values passed to its constructor; neither is checked for null.
 */
package vast;

/** The VAST ad system that served an ad: its name and, if given, its version. */
public final class AdSystem {
    public final String name;
    public final String version;

    public AdSystem(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
