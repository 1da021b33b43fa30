/*
 * A coded Expo exception that carries a message and its underlying cause.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

internal class AudioException(message: String, cause: Throwable) : CodedException(message, cause)
