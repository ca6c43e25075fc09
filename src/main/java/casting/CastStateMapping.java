/*
 * Builds a fixed lookup table at class load in which slot i holds i+1 for slots 0 through 3.
 */
package casting;

import hashing.IntHash;

public final class CastStateMapping {
    public static final int[] mapping;

    // Maps each of the four cast states to its switch index.
    static {
        // The table's length comes from the IntHash values array for 4, not from a constant.
        int[] iArr = new int[IntHash.values(4).length];
        try {
            // Each store is wrapped so that a NoSuchFieldError leaves that slot at 0 instead of
            // failing class initialisation; other exceptions are not caught.
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        mapping = iArr;
    }
}
