// Stand-in for the second media engine copy's utility constants under the name the merged classes
// use: LEVEL is the platform's API level. It hands on to android.os.Build.VERSION.SDK_INT.
package googleutil;

public final class Constants {
    public static final int LEVEL = android.os.Build.VERSION.SDK_INT;

    private Constants() {
    }
}
