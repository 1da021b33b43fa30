/*
 * Renders each page of a local PDF file, crops every page to its inked area and stacks the crops
 * top to bottom into one PNG in the cache directory, returning that file's URI. One scale, taken
 * from the first page and the page count, bounds the output height and pixel count. Every bitmap
 * made along the way is recycled in finally blocks. The object also holds coroutine helpers that
 * attach completion handlers to jobs and deferreds.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import pdfrenderer.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlin.math.sqrt
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

internal object PdfStitcher {
    /**
     * Limit on the height of all pages stacked before cropping, in pixels.
     */
    private const val MAX_OUTPUT_DIMENSION_PX = 16_000.0
    /**
     * Limit on the combined pixel area of all rendered pages.
     */
    private const val MAX_OUTPUT_PIXELS = 8_000_000.0

    fun asListenableFuture(deferred: Deferred<*>): z11 {
        val completer = v11()
        completer.c = n89()
        val future = z11(completer)
        completer.b = future
        completer.a = m52::class.java
        try {
            deferred.invokeOnCompletion(q0(15, completer, deferred))
            completer.a = "Deferred.asListenableFuture"
            return future
        } catch (e: Exception) {
            // If registering the handler throws, the exception is handed to future.a and the same
            // future is still returned.
            future.a(e)
            return future
        }
    }

    // True when the block finished before the timeout ran out
    suspend fun completesWithin(job: Job, timeoutMillis: Long): Boolean {
        return withTimeoutOrNull(timeoutMillis, n7(job, null, 14)) != null
    }

    fun invokeOnJobCompletion(job: Job, deferred: Deferred<*>) {
        job.invokeOnCompletion(q0(14, job, deferred))
    }

    @Throws(IOException::class)
    fun stitchPdfPages(cacheDir: File, sourceUri: String): String {
        val source = Uri.parse(sourceUri)
        // Only file URIs are accepted, and any other scheme throws IllegalArgumentException.
        require(source.scheme == "file")

        val slices = mutableListOf<Bitmap>()
        try {
            ParcelFileDescriptor.open(File(requireNotNull(source.path)), ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    val scale = renderer.openPage(0).use { firstPage ->
                        val sourceWidth = firstPage.width.toDouble()
                        val sourceHeight = firstPage.height.toDouble() * renderer.pageCount
                        val widthScale = MAX_OUTPUT_PIXELS / (sourceWidth * sourceHeight)
                        // Example: three 612×792 pages give a stacked height of 2376, a ratio of
                        // about 5.50 and a square root of about 2.345. That is below 4 and 6.73,
                        // so each page renders near 1435×1857 and the stack stays under eight
                        // million pixels.
                        minOf(4.0, MAX_OUTPUT_DIMENSION_PX / sourceHeight, sqrt(widthScale))
                    }

                    for (pageIndex in 0 until renderer.pageCount) {
                        renderer.openPage(pageIndex).use { page -> cropPage(page, scale, slices) }
                    }
                }
            }

            // Throws when every page was blank down its middle column.
            require(slices.isNotEmpty())
            val width = slices.maxOf { it.width }
            val height = slices.sumOf { it.height }
            val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            try {
                val canvas = Canvas(output)
                var top = 0
                // Each slice is drawn across the full output width, so narrower slices are
                // stretched sideways.
                slices.forEach { slice ->
                    canvas.drawBitmap(slice, null, Rect(0, top, width, top + slice.height), null)
                    top += slice.height
                }

                // A random name keeps repeated calls from overwriting each other's output.
                val outputFile = File(cacheDir, "sticky-${UUID.randomUUID()}.png")
                FileOutputStream(outputFile).use { check(output.compress(Bitmap.CompressFormat.PNG, 100, it)) }
                return Uri.fromFile(outputFile).toString()
            } finally {
                output.recycle()
            }
        } finally {
            slices.forEach { it.recycle() }
        }
    }

    private fun cropPage(page: PdfRenderer.Page, scale: Double, slices: MutableList<Bitmap>) {
        // Each side is at least one pixel, so createBitmap never gets a zero size.
        val width = maxOf(1, (page.width * scale).toInt())
        val height = maxOf(1, (page.height * scale).toInt())
        val rendered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        try {
            // Painting white first makes areas the page leaves unpainted read as blank.
            rendered.eraseColor(Color.WHITE)
            page.render(rendered, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)

            // A page with nothing in its middle column contributes no slice
            val top = (0 until height).firstOrNull { rendered.isNonWhitePixel(width / 2, it) } ?: return
            val bottom = (height - 1 downTo top).first { rendered.isNonWhitePixel(width / 2, it) }
            // Side edges are searched only on the row midway between top and bottom, so content
            // that is wider elsewhere is cut off. For example, top 100 and bottom 900 scan row
            // 500.
            val y = (top + bottom) / 2
            // A blank middle row gives no side edges, so the page keeps its whole width
            val left = (0 until width).firstOrNull { rendered.isNonWhitePixel(it, y) } ?: 0
            val right = (width - 1 downTo left).firstOrNull { rendered.isNonWhitePixel(it, y) } ?: (width - 1)
            // Bounds are inclusive, hence the plus one.
            val slice = Bitmap.createBitmap(rendered, left, top, right - left + 1, bottom - top + 1)
            slices += slice
        } finally {
            // The cropped slice may be the rendered bitmap itself
            if (slices.lastOrNull() !== rendered) rendered.recycle()
        }
    }

    private fun Bitmap.isNonWhitePixel(x: Int, y: Int): Boolean {
        val pixel = getPixel(x, y)
        // A pixel counts as ink when any colour channel is under 248, so near-white such as
        // 250,250,250 reads as blank. Alpha is ignored.
        return minOf(Color.red(pixel), Color.green(pixel), Color.blue(pixel)) < 248
    }
}
