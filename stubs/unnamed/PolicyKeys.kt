// Stand-in: Compose's InfiniteAnimationPolicy key.
package unnamed

import kotlin.coroutines.CoroutineContext

object PolicyKeys {
    val INFINITE_ANIMATION = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
