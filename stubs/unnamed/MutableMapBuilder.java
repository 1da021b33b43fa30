// Stand-in: kotlin's buildMap: an insertion-ordered map.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableMapBuilder {
    private final LinkedHashMap map = new LinkedHashMap();

    public void putAll(Map entries) {
        map.putAll(entries);
    }

    /**
     * Returns the live mutable map, whereas Kotlin's buildMap returns a read-only one.
     */
    public Map build() {
        return map;
    }
}
