/*
 * Returns a fixed-size List view of the given array through Arrays.asList.
 */
package kotlin.collections;

import java.util.Arrays;
import java.util.List;

public class ninetyfiveiuzaqmqa_2 {

    public static <T> List<T> ninetyfiverogsbvh(T[] array) {
        return Arrays.asList(array);
    }
}
