/*
 * Defines the coded exception PREFERRED_PACKAGE_NOT_FOUND with a fixed message and no cause.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

internal class PreferredPackageNotFoundException : CodedException("PREFERRED_PACKAGE_NOT_FOUND", "Cannot determine preferred package without satisfying it", null)
