// Stand-ins for kotlinx.coroutines entry points, under the names the first-commit files call them
// by: withContext, the main dispatcher and the default dispatcher; each hands on to kotlinx.coroutines.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object CoroutineContexts {
    @JvmStatic
    suspend fun <T> runWith(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}

class MainDispatching private constructor() {
    val dispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main

    companion object {
        @JvmField
        val instance = MainDispatching()
    }
}

object Dispatching {
    @JvmStatic
    val defaultContext: CoroutineContext
        get() = Dispatchers.Default
}
