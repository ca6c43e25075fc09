// Stand-in for an ads SDK's property id names (outside code no registry serves): gives the name a
// 1-based property id is logged under. The SDK's names are not known here, so the id stands for
// itself. Hands on to nothing.
package properties;

public final class PropertyNames {
    private PropertyNames() {
    }

    public static String nameOf(int id) {
        return id == 0 ? "null" : "PROPERTY_" + id;
    }
}
