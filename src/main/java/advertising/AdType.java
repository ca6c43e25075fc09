/*
 * Lists ad tag formats. Each carries a lowercase string, and toString returns that string instead
 * of the constant name.
 */
package advertising;

/**
 * Types of an {@link AdTag}.
 */
public enum AdType {
    Unknown("unknown"),

    Vast("vast"),

    Vmap("vmap");

    public final String value;

    AdType(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
