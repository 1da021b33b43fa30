/*
 * Builds an AuthFailure from two separate mappings. The kind comes from the exception's own class
 * and type, and the reason comes from the first ApiException status found in its cause chain.
 * Example: a CredentialRequestException of TYPE_USER_CANCELED with an ApiException cause of status
 * 12501 gives CANCELLED, CANCELLATION and 12501.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;

/** Classifies an exception from a sign-in request (see AuthFailure). */
public final class AuthFailures {
    /** Google sign-in's own status for a sign-in the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private AuthFailures() {
    }

    public static AuthFailure fromException(Exception e) {
        Integer status = null;
        // The walk starts with e itself and stops at the first ApiException. A chain without one
        // leaves status null.
        for (Throwable cause = e; cause != null && status == null; cause = cause.getCause()) {
            if (cause instanceof ApiException) {
                status = ((ApiException) cause).getStatusCode();
            }
        }
        return new AuthFailure(kindOf(e), reasonOf(status), status);
    }

    private static FailureKind kindOf(Exception e) {
        // Only e itself is examined here, not its causes, and an InvalidCredentialException is
        // checked before the request types.
        if (e instanceof InvalidCredentialException) {
            return FailureKind.INVALID_CREDENTIAL;
        }
        if (!(e instanceof CredentialRequestException)) {
            return FailureKind.OTHER;
        }
        switch (((CredentialRequestException) e).getType()) {
            case CredentialRequestException.TYPE_USER_CANCELED:
                return FailureKind.CANCELLED;
            case CredentialRequestException.TYPE_NO_CREDENTIAL:
                return FailureKind.NO_CREDENTIAL;
            case CredentialRequestException.TYPE_PROVIDER_CONFIGURATION:
                return FailureKind.UNAVAILABLE;
            case CredentialRequestException.TYPE_UNSUPPORTED:
                return FailureKind.UNSUPPORTED;
            case CredentialRequestException.TYPE_INTERRUPTED:
                return FailureKind.INTERRUPTED;
            default:
                // Any type not listed, including ones added later, counts as a generic request
                // failure.
                return FailureKind.REQUEST;
        }
    }

    private static FailureReason reasonOf(Integer status) {
        if (status == null) {
            // NONE therefore means no ApiException was found anywhere in the chain.
            return FailureReason.NONE;
        }
        switch (status) {
            case CommonStatusCodes.CANCELED:
            // Two codes mean cancellation: the common CANCELED and sign-in's own 12501.
            case SIGN_IN_CANCELLED:
                return FailureReason.CANCELLATION;
            case CommonStatusCodes.NETWORK_ERROR:
                return FailureReason.NETWORK;
            case CommonStatusCodes.TIMEOUT:
                return FailureReason.TIMEOUT;
            case CommonStatusCodes.DEVELOPER_ERROR:
                return FailureReason.DEVELOPER_ERROR;
            default:
                return FailureReason.OTHER;
        }
    }
}
