// Stand-in for the media engine's searches over sorted arrays (part of its Util class) under the
// invented name the files import. It decodes and renders nothing; it searches with
// java.util.Arrays.binarySearch.
package app.misc;

import java.util.Arrays;

public final class SearchUtil {
    private SearchUtil() {
    }

    /**
     * Index of the last element not greater than value in the sorted array; -1 when there is none,
     * or 0 then when stayInBounds is set.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            // Repeats give the last equal index, where the engine's inclusive floor gives the
            // first.
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Index of the first element not less than value (greater than value when inclusive is false)
     * in the sorted array; the array length when there is none, or the last index then when
     * stayInBounds is set.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else if (inclusive) {
            // Here repeats give the first equal index; the engine's inclusive ceiling gives the
            // last.
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        } else {
            while (index < array.length && array[index] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }
}
