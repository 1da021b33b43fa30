/*
 * Wraps a message and optional cause in an Expo CodedException for module failures.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class CodedFailureException(
    message: String,
    cause: Throwable?,
) : CodedException(message, cause)
