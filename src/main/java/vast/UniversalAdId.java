/*
 * An immutable holder of the registry name and the id within it, both set only in the constructor.
 */
package vast;

/** The VAST universal ad id: the registry and the id value in it. */
public final class UniversalAdId {
    public final String idRegistry;
    public final String value;

    public UniversalAdId(String idRegistry, String value) {
        this.idRegistry = idRegistry;
        this.value = value;
    }
}
