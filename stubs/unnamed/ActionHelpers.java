// Stand-in: Compose's LazyRow (invokeHorizontal) and LazyColumn (invokeVertical); nothing renders here, so they draw nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Both bodies are empty, so nothing is composed or laid out, unlike Compose's LazyRow and
 * LazyColumn.
 */
public final class ActionHelpers {
    public static void invokeHorizontal(ConfigHolder modifier, Handler contentPadding, EventStore state,
            HorizontalArrangement arrangement, VerticalAlignment alignment, ResultListener flingBehavior,
            boolean userScrollEnabled, CoroutineScopeHolder overscroll, Function1 content, ResultPayload composer,
            int changed, int defaults) {
    }

    public static void invokeVertical(ConfigHolder modifier, Handler contentPadding, EventStore state,
            VerticalArrangement arrangement, HorizontalAlignment alignment, ResultListener flingBehavior,
            boolean userScrollEnabled, CoroutineScopeHolder overscroll, Function1 content, ResultPayload composer,
            int changed, int defaults) {
    }
}
