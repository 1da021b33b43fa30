package unnamed;

import java.util.UUID;

/** The app's one source of random ids (notification ids, share tokens). */
public final class ClipTextSource {
    private ClipTextSource() {}

    public static String newToken() {
        return UUID.randomUUID().toString();
    }
}
