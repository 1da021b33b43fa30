// Stand-in: the names of CameraX's VideoEncoderSession states (R8-unboxed, ordinal + 1).
package unnamed;

public final class StateNames {
    private static final String[] NAMES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    public static String toName(int state) {
        return state >= 1 && state <= NAMES.length ? NAMES[state - 1] : "null";
    }
}
