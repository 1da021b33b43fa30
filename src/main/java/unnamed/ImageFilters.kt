package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorMatrix
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlin.math.roundToInt

/** The image filters' work files go to the app's cache directory. */
private val ImageFilterModule.cacheDir: File
  get() = requireNotNull(appContext.reactContext) { "No React context" }.cacheDir

/** stickyPDFToPNG: the pages of the PDF at [pdfPath] (a file URI) stacked into one PNG; its file URI. */
internal fun ImageFilterModule.applyFilterSync(pdfPath: String): String =
    PdfStitcher.stitchPdfPages(cacheDir, pdfPath)

/**
 * applyColorMatrix: the image at [pdfPath] (a file URI) with the 4x5 colour matrix [colorFlat]
 * (row by row, as android.graphics.ColorMatrix takes it) applied to every pixel, written as a new
 * PNG in the cache directory; its file URI.
 */
@Throws(IOException::class)
internal fun ImageFilterModule.applyColorMatrixSync(pdfPath: String, colorFlat: List<Double>): String {
    val source = Uri.parse(pdfPath)
    // Only file URIs are accepted, as for stickyPDFToPNG.
    require(source.scheme == "file")
    require(colorFlat.size == 20) { "A colour matrix has 20 values, got ${colorFlat.size}" }
    val m = ColorMatrix(colorFlat.map { it.toFloat() }.toFloatArray()).array

    val input = BitmapFactory.decodeFile(requireNotNull(source.path)) ?: throw IOException("Not an image: $pdfPath")
    val width = input.width
    val height = input.height
    val pixels = IntArray(width * height)
    try {
        input.getPixels(pixels, 0, width, 0, 0, width, height)
    } finally {
        input.recycle()
    }
    for (i in pixels.indices) {
        val c = pixels[i]
        val r = Color.red(c)
        val g = Color.green(c)
        val b = Color.blue(c)
        val a = Color.alpha(c)
        // Row k gives channel k: m[5k]*R + m[5k+1]*G + m[5k+2]*B + m[5k+3]*A + m[5k+4], kept in 0..255.
        fun channel(k: Int) = (m[5 * k] * r + m[5 * k + 1] * g + m[5 * k + 2] * b + m[5 * k + 3] * a + m[5 * k + 4])
            .roundToInt().coerceIn(0, 255)
        pixels[i] = Color.argb(channel(3), channel(0), channel(1), channel(2))
    }

    val output = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    try {
        val outputFile = File(cacheDir, "filtered-${UUID.randomUUID()}.png")
        FileOutputStream(outputFile).use { check(output.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        return Uri.fromFile(outputFile).toString()
    } finally {
        output.recycle()
    }
}
