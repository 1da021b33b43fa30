// Stand-ins for the credential exceptions of the Credential Manager API and Google's ID-token
// credential (androidx.credentials, googleid), here under the names the sign-in code catches: a
// failed credential request carries its type, as the real ones do; an ID token that does not parse
// is an exception of its own. Google's sign-in service stand-in (GoogleCredentialService) throws them.
package unnamed

open class CredentialRequestException(val type: String, message: CharSequence?, cause: Throwable? = null) :
    Exception(message?.toString(), cause) {
    companion object {
        const val TYPE_USER_CANCELED = "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
        const val TYPE_NO_CREDENTIAL = "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL"
        const val TYPE_INTERRUPTED = "android.credentials.GetCredentialException.TYPE_INTERRUPTED"
        const val TYPE_UNKNOWN = "android.credentials.GetCredentialException.TYPE_UNKNOWN"
        const val TYPE_PROVIDER_CONFIGURATION = "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
        const val TYPE_UNSUPPORTED = "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION"
    }
}

/** The user dismissed the account chooser. */
class CredentialCancellationException(message: CharSequence?) :
    CredentialRequestException(TYPE_USER_CANCELED, message)

/** No credential (no Google account) is there to offer. */
class NoCredentialAvailableException(message: CharSequence?) :
    CredentialRequestException(TYPE_NO_CREDENTIAL, message)

/** No credential provider is set up on the device. */
class CredentialUnavailableException(message: CharSequence?) :
    CredentialRequestException(TYPE_PROVIDER_CONFIGURATION, message)

/** The device does not support the credential request. */
class CredentialUnsupportedException(message: CharSequence?) :
    CredentialRequestException(TYPE_UNSUPPORTED, message)

/** The credential that came back is not a Google ID token. */
class InvalidCredentialException(message: String?, cause: Throwable? = null) : Exception(message, cause)
