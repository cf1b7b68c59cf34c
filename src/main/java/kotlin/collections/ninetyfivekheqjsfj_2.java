package kotlin.collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public class ninetyfivekheqjsfj_2 {

    /**
     * A map of the given pairs, in their order; a later pair replaces an earlier one of the same key.
     */
    @SafeVarargs
    public static <K, V> Map<K, V> ninetyfivebdfvkisj(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>(pairs.length);
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
