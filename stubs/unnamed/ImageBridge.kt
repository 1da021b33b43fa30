// Stand-ins for the parts of expo-image's module that its image-loading body (in
// ModuleActionCoroutine) uses, under the names that body calls: the module's context and load
// report, and the source load, which decodes the image at the source's URI.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import expo.modules.image.Image
import expo.modules.image.records.ImageLoadOptions
import expo.modules.image.records.SourceMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface ImageBridge {
    fun appContext(): Context

    fun onImageLoaded(width: Int, height: Int, uri: String)
}

class ImageSourceLoad(
    private val context: Context,
    private val source: SourceMap,
    private val options: ImageLoadOptions,
) {
    suspend fun load(): Any = withContext(Dispatchers.IO) {
        val uri = Uri.parse(checkNotNull(source.uri) { "The image source has no URI" })
        val drawable = checkNotNull(context.contentResolver.openInputStream(uri)) { "Cannot read $uri" }
            .use { Drawable.createFromStream(it, uri.toString()) }
        Image(checkNotNull(drawable) { "Cannot decode $uri" })
    }
}
