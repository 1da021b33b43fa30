// Stand-in for the handler registry of an unidentified library fragment: handlers by event key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventRegistry {
    public static final String NAME = "EventRegistry";
    public static final Map<EventKey, Object> HANDLERS = new LinkedHashMap<>();

    private EventRegistry() {
    }
}
