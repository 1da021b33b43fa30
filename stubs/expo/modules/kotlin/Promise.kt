// Stand-in for the Expo modules API's promise (expo-modules-core): what an async module function
// settles for the JavaScript caller. The runtime in AppContext hands one to each call.
package expo.modules.kotlin

import expo.modules.kotlin.exception.CodedException

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?, cause: Throwable? = null)

  fun reject(exception: CodedException) = reject(exception.code, exception.message, exception.cause)
}
