/*
 * Suspending bodies for module functions, each taking a positional argument array. Each casts its
 * arguments, then does one job: copying an image to the clipboard, loading an image, picking
 * files, running a bound action or signing in with Google. Failures surface as CodedException,
 * either passed through or built with a stable error code. The sign-in path also keeps a single
 * open request at a time through a shared session controller.
 */
package unnamed

import android.os.PersistableBundle

import expo.modules.clipboard.SetImageOptions
import expo.modules.filesystem.PickFileOptions
import expo.modules.image.Image
import expo.modules.image.records.ImageLoadOptions
import expo.modules.image.records.SourceMap
import expo.modules.kotlin.exception.CodedException

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps the handler and event in a BoundAction and suspends in this runner's invoke until it
 * returns.
 */
suspend fun CallbackRunner.dispatchAction(handler: ActionHandler, event: ActionEvent) {
    invoke(BoundAction(2, handler, event))
}

/**
 * The argument casts sit outside the try, so a wrong argument type is thrown as is and is not
 * wrapped.
 */
suspend fun ClipboardBridge.saveImageToClipboard(args: Array<Any?>): Unit? {
    val uri = args[0] as String
    val options = args[1] as SetImageOptions

    return try {
        // The clip data is built from the URI using the cache directory, which must hold a File or
        // the cast throws.
        val clipData = ImageClipboard.createClipData(
            reactContext(),
            uri,
            cacheDirectory.value as File,
        )
        val sensitive = options.isSensitive
        ClipboardConstants.label
        // The IS_SENSITIVE extra tells Android to hide the content in clipboard previews; when the
        // option is off, no extras are set.
        if (sensitive) {
            clipData.description.extras = PersistableBundle().apply {
                putBoolean("android.content.extra.IS_SENSITIVE", true)
            }
        }

        clipboardManager().setPrimaryClip(clipData)
    } catch (e: Throwable) {
        e.printStackTrace()
        // A CodedException keeps its own code; any other failure is wrapped with a fixed message
        // and the original cause.
        throw if (e is CodedException) e else ClipboardSaveException("Failed to save image into clipboard", e)
    }
}

suspend fun ImageBridge.loadImage(args: Array<Any?>): Image {
    val source = args[0] as SourceMap
    val options = args[1] as ImageLoadOptions?
    val image = ImageSourceLoad(
        appContext(),
        source,
        options ?: ImageLoadOptions(),
    ).load() as Image
    // The intrinsic size and URI are reported before returning; a source without a URI is reported
    // as an empty string.
    onImageLoaded(
        image.ref.intrinsicWidth,
        image.ref.intrinsicHeight,
        source.uri ?: ""
    )
    return image
}

/**
 * With null options the picker opens with no initial URI, an empty MIME list and single selection;
 * a launcher that was never set throws through Properties.uninitialized.
 */
suspend fun SampleAccumulator.pickFile(args: Array<Any?>): Any? {
    val options = args[0] as PickFileOptions?
    val result = ((value ?: Properties.uninitialized("filePickerLauncher")) as FilePickerLauncher).launch(
        PickRequest(
            options?.initialUri,
            options?.mimeTypes ?: emptyList(),
            options?.multipleFiles ?: false,
            DocumentKind.FILE,
        ),
    )

    // Multiple selection returns the whole file list, otherwise only the first file; cancelling
    // throws instead of returning null.
    return when (result) {
        is PickSuccess ->
            if (options?.multipleFiles == true) result.files else result.files.first()
        is PickCancelled -> throw FilePickingCancelledException()
    }
}

suspend fun <T> CompletionSink.runAction(
    action: suspend (Any?) -> T,
    value: Any?,
) {
    // The action's result is emitted only if the action returns; a thrown exception propagates and
    // nothing is emitted.
    emit(action(value))
}

suspend fun GoogleSignInBridge.signIn(args: Array<Any?>): String? {
    val singleTenantSessionController = sessionController
    val serverClientId = args[0] as String
    val nonce = args[1] as String
    // Arguments are checked before the session is opened, so a configuration error never leaves
    // the controller occupied.
    if (serverClientId.isBlank() || nonce.isBlank()) {
        throw CodedException(
            "ERR_GOOGLE_AUTH_CONFIGURATION",
            "Google sign-in requires a server client ID and nonce.",
            null,
        )
    }
    // tryOpen fails while another request is open, so only one sign-in runs at a time.
    if (!singleTenantSessionController.tryOpen()) {
        throw CodedException(
            "ERR_GOOGLE_AUTH_BUSY",
            "A Google sign-in request is already open.",
            null,
        )
    }

    // Holds the attempt created by the sign-in call so it can be reported and closed here.
    val launcher = SampleAccumulator(0)
    return try {
        Dispatchers.Default
        // The sign-in call runs on the main dispatcher and fills the holder with its attempt.
        withContext(
            Dispatchers.Main,
            SignInCall(this, launcher, serverClientId, nonce),
        )
    } catch (e: CredentialCancellationException) {
        (launcher.value as GoogleAuthAttempt?)?.complete(AttemptOutcome.CANCELLED, e)
        // User cancellation returns null rather than an error.
        null
    } catch (e: InvalidCredentialException) {
        (launcher.value as GoogleAuthAttempt?)?.complete(AttemptOutcome.FAILED, e)
        throw CodedException(
            "ERR_GOOGLE_AUTH_CREDENTIAL",
            "Google returned an invalid credential.",
            null,
        )
    } catch (e: NoCredentialAvailableException) {
        (launcher.value as GoogleAuthAttempt?)?.complete(AttemptOutcome.FAILED, e)
        throw CodedException(
            "ERR_GOOGLE_AUTH_NO_CREDENTIAL",
            "No Google account is available on this device.",
            null,
        )
    } catch (e: CredentialUnavailableException) {
        (launcher.value as GoogleAuthAttempt?)?.complete(AttemptOutcome.FAILED, e)
        throw CodedException(
            "ERR_GOOGLE_AUTH_UNAVAILABLE",
            "Google sign-in is unavailable on this device.",
            null,
        )
    } catch (e: CredentialUnsupportedException) {
        (launcher.value as GoogleAuthAttempt?)?.complete(AttemptOutcome.FAILED, e)
        // This shares the UNAVAILABLE code with the case above; only the message differs.
        throw CodedException(
            "ERR_GOOGLE_AUTH_UNAVAILABLE",
            "Google sign-in is not supported on this device.",
            null,
        )
    } catch (e: CredentialRequestException) {
        val classification = AuthFailures.fromException(e)
        // A request error counts as cancelled if either the kind or the reason says so; otherwise
        // it is reported as a generic failure.
        if (classification.kind != FailureKind.CANCELLED && classification.reason != FailureReason.CANCELLATION) {
            (launcher.value as GoogleAuthAttempt?)?.complete(AttemptOutcome.FAILED, e)
            throw CodedException(
                "ERR_GOOGLE_AUTH_FAILED",
                "Google sign-in could not be completed. Please try again.",
                null,
            )
        }
        (launcher.value as GoogleAuthAttempt?)?.complete(AttemptOutcome.CANCELLED, e)
        null
    } finally {
        (launcher.value as GoogleAuthAttempt?)?.close()
        // Runs on success, on null and on every throw, so the attempt is closed and the controller
        // reset for the next tryOpen; the safe call skips a holder that never got an attempt.
        singleTenantSessionController.reset(null)
    }
}
