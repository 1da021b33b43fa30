// Stand-in: CameraX's DeviceQuirks: the quirks of this device, by class (none are known here).
package unnamed;

public final class QuirkRegistry {
    public static final java.util.Map<Class<?>, Object> quirks = new java.util.HashMap<>();
}
