/*
 * Wraps a coded exception as the cause, under its own message.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class RequestFailedException(
  message: String,
  e: CodedException
) : CodedExceptionBase(message, e)
