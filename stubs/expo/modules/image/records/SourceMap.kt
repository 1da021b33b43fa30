// Stand-in for expo-image's image source record: the source's URI.
package expo.modules.image.records

class SourceMap(val uri: String? = null)
