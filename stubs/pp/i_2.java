// Stand-in for an obfuscated outside class of which the tree names only the static int g, read
// and dropped by TrackTask's signalling job before it takes the lock. No served class is known
// under this name, so it holds the int and hands on to nothing.
package pp;

public final class i_2 {
    public static int g;
}
