// Stand-in for expo-clipboard's setImageAsync options record: only the field the app reads.
package expo.modules.clipboard

class SetImageOptions(
  val isSensitive: Boolean = false,
)
