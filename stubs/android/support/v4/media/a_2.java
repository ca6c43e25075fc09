// Stand-in for the string helper the app's build generated under this short name (it joins a
// message and a number). It hands on to Java's string concatenation.
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    /** The text followed by the number. */
    public static String c(String text, int number) {
        return text + number;
    }
}
