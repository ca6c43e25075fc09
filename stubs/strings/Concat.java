// Stand-in for an outside string helper under an invented name (no registry serves it so): join
// puts the parts together in order. Hands on to StringBuilder.
package strings;

public final class Concat {
    private Concat() {
    }

    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
