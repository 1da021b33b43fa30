// Stand-in for Google's sign-in service (the Credential Manager asked for a Google ID token): no
// machine here has it. It answers each credential request in turn with the next answer of the
// list in `answers` (set from the system property zenlato.googleSignIn, comma-separated), then
// with a credential:
//   credential      an ID token (unsigned JWT) for the requesting server client id and nonce
//   cancel          the user dismissed the account chooser
//   no-credential   no Google account on the device
//   unavailable     no credential provider on the device
//   unsupported     the request is not supported on the device
//   invalid         a credential came back that is not a Google ID token
//   interrupted     the request was interrupted
//   dismissed       the request failed with Google's "canceled" status (16)
//   failed          the request failed with Google's "internal error" status (8)
// An answer may end in @MS: the account chooser is then open for MS ms (of the main looper's clock)
// before it answers.
package unnamed

import android.content.Context
import android.util.Base64
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.delay
import org.json.JSONObject

object GoogleCredentialService {
    @JvmField
    val answers: ArrayDeque<String> = ArrayDeque(
        System.getProperty("zenlato.googleSignIn", "").split(',').map { it.trim() }.filter { it.isNotEmpty() },
    )

    /** Asks for a Google ID token for [serverClientId] with [nonce]; the chooser shows over [context]. */
    suspend fun requestIdToken(context: Context, serverClientId: String, nonce: String): String {
        val answer = synchronized(answers) { answers.removeFirstOrNull() } ?: "credential"
        val openMs = answer.substringAfter('@', "0").toLong()
        if (openMs > 0) delay(openMs)
        return when (answer.substringBefore('@')) {
            "credential" -> idToken(context, serverClientId, nonce)
            "cancel" -> throw CredentialCancellationException("The user dismissed the account chooser.")
            "no-credential" -> throw NoCredentialAvailableException("No Google account is on the device.")
            "unavailable" -> throw CredentialUnavailableException("No credential provider is set up on the device.")
            "unsupported" -> throw CredentialUnsupportedException("The credential request is not supported on the device.")
            "invalid" -> throw InvalidCredentialException("The credential is not a Google ID token.")
            "interrupted" -> throw CredentialRequestException(CredentialRequestException.TYPE_INTERRUPTED, "The credential request was interrupted.")
            "dismissed" -> throw CredentialRequestException(CredentialRequestException.TYPE_UNKNOWN, "16: Cancelled", ApiException(Status(CommonStatusCodes.CANCELED)))
            "failed" -> throw CredentialRequestException(CredentialRequestException.TYPE_UNKNOWN, "8: Internal error", ApiException(Status(CommonStatusCodes.INTERNAL_ERROR)))
            else -> throw IllegalArgumentException("unknown answer $answer")
        }
    }

    private fun idToken(context: Context, serverClientId: String, nonce: String): String {
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", serverClientId)
            .put("azp", context.packageName)
            .put("sub", "100000000000000000001")
            .put("email", "user@gmail.com")
            .put("nonce", nonce)
            .put("iat", now)
            .put("exp", now + 3600)
        return part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + "."
    }

    private fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
