// Stand-in for the second media engine copy's utility class under the name the project's files
// use: value is its static value that merged classes read (and do not use). Hands on to nothing.
package util;

public final class Constants {
    public static int value;

    private Constants() {
    }
}
