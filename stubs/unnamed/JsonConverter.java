// Stand-in: a map to JSON object converter (org.json).
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class JsonConverter {
    public JSONObject toJson(Map map) {
        return new JSONObject(map);
    }
}
