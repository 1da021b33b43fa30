package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/** A stored JSON record as a map for JS events and results; JSON null becomes null. */
public final class JsonMaps {
    private JsonMaps() {}

    public static LinkedHashMap toMap(JSONObject json) {
        LinkedHashMap map = new LinkedHashMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            map.put(key, value == JSONObject.NULL ? null : value);
        }
        return map;
    }
}
