/*
 * Defines a coded exception whose message names the path, with no cause.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

internal class WatchPermissionException(path: String) : CodedException("No permission to watch path '$path'", null)
