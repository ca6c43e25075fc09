/*
 * An immutable pair of name and id, stored as given without checks.
 */
package vast;

/** The VAST advertiser of an ad: its name and id. */
public final class Advertiser {
    public final String name;
    public final String id;

    public Advertiser(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
