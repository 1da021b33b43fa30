/*
 * Defines a coded exception with a fixed message and no cause.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

internal class ReviewTaskFailedException : CodedException("Android ReviewManager task failed", null)
