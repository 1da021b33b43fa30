package unnamed

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Expo module "ZenlatoGoogleSignIn": signIn(serverClientId, nonce) gives a Google ID token, or
 * null when the user cancels. The body (ModuleActionCoroutine's signIn) suspends, so it runs in
 * the module's coroutine scope and settles the promise when it returns.
 */
class GoogleSignInBridge : Module() {
    /** Open while a sign-in request is open, so only one runs at a time. */
    val sessionController = SignInSession()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun definition() = ModuleDefinition {
        Name("ZenlatoGoogleSignIn")

        AsyncFunction("signIn") { serverClientId: String, nonce: String, promise: Promise ->
            scope.launch {
                try {
                    promise.resolve(signIn(arrayOf(serverClientId, nonce)))
                } catch (e: CodedException) {
                    promise.reject(e)
                } catch (e: Throwable) {
                    promise.reject("ERR_UNEXPECTED", e.toString(), e)
                }
            }
        }

        OnDestroy {
            scope.cancel()
        }
    }
}

/** The sign-in session: tryOpen fails while one is open; reset closes it. */
class SignInSession {
    private val open = Mutex()

    fun tryOpen(): Boolean = open.tryLock()

    fun reset(owner: Any?) = open.unlock(owner)
}
