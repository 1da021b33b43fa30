/*
 * Same shape as the other coded Expo exception: a message plus the causing throwable.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

internal class PlayerException(message: String, cause: Throwable) : CodedException(message, cause)
