// Stand-in for expo-image's load options record; the app passes it on as it is.
package expo.modules.image.records

class ImageLoadOptions
