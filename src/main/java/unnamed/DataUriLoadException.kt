/*
 * Reports a failed data URI load, naming the URI and keeping the cause.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class DataUriLoadException(
  uri: String,
  cause: Exception
) : CodedException("An error occurred while trying to load the following data URI: " + uri, cause)
