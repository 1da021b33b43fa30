// Stand-in: the owner of a Material button composable (called from its restart lambda).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Dispatcher {
    void dispatch(Function0 onClick, ConfigHolder modifier, boolean enabled, FrameFactory shape, ColorValues colors,
            Extras border, EventStore interactionSource, CallPayload content, ResultPayload composer, int changed);
}
