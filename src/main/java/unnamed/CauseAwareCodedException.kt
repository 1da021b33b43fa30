/*
 * Defines a coded exception that carries a message and its cause.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

internal class CauseAwareCodedException(
    message: String,
    cause: Throwable
) : CodedException(message, cause)
