/*
 * Expo coded exception that reports a failed cache read along with its cause.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class CacheReadException(message: String, cause: Throwable?) : CodedException(message, cause)
