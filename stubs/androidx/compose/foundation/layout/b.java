// Stand-in: a size modifier of Compose foundation-layout under its shrunk name (b.o); no layout runs here, so the modifier passes on as it is.
package androidx.compose.foundation.layout;

import unnamed.ConfigHolder;

public final class b {
    public static ConfigHolder o(ConfigHolder modifier, float sizeDp) {
        return modifier;
    }
}
