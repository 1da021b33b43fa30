/*
 * Coded Expo exception with a fixed message saying barcode scanning is unavailable.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class MlKitUnavailableException : CodedException(
    "MLKit is not available on this device. Barcode scanning requires Google Play Services.",
    null,
)
