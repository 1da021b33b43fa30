// Stand-in for expo-image's loaded image shared object: the drawable it holds.
package expo.modules.image

import android.graphics.drawable.Drawable

class Image(val ref: Drawable)
