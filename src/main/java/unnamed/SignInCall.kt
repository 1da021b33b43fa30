package unnamed

import android.content.ContextWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in call: opens the attempt's log for the current activity and puts it in [holder]
 * before anything can fail, then asks Google's sign-in service for an ID token for
 * [serverClientId] and [nonce]. Returns the token; the service's exceptions pass through.
 */
class SignInCall(
    private val bridge: GoogleSignInBridge,
    private val holder: SampleAccumulator,
    private val serverClientId: String,
    private val nonce: String,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val context = checkNotNull(bridge.appContext.reactContext) { "No React context" }
        val activity = bridge.appContext.currentActivity
        holder.value = GoogleAuthAttempt(context as ContextWrapper, activity, 0)
        return GoogleCredentialService.requestIdToken(activity ?: context, serverClientId, nonce)
    }
}
