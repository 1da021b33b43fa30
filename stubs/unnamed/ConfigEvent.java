// Stand-in: an event of EventQueueProcessor's queue that sets a mode and overrides.
package unnamed;

public class ConfigEvent implements QueueEvent {
    public final Object mode;
    public final java.util.Map overrides;

    public ConfigEvent(Object mode, java.util.Map overrides) {
        this.mode = mode;
        this.overrides = overrides;
    }
}
