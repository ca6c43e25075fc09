// Stand-in for an obfuscated outside class that CastManager makes and calls a() on once, in its
// constructor, ignoring any result. The tree tells nothing more of it and no served class is known
// under this name, so a() has nothing to do and hands on to nothing.
package xl;

public final class k_2 {
    public void a() {
    }
}
