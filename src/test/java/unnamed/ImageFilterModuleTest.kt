/*
 * Runs the image filter module's functions through an Expo AppContext under Robolectric, the way
 * JavaScript calls reach them. Before each test a fresh module is installed. call then dispatches
 * by name and blocks until the promise settles, turning rejections into "CODE: message" strings so
 * a test compares one value. Inputs are written at run time, PDFs with PDFBox and PNGs with
 * Bitmap.compress, and outputs are read back by decoding the file URI the module returns.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageFilterModuleTest {
  private val app = RuntimeEnvironment.getApplication()
  private val expo = AppContext(app)

  @Before
  fun install() {
    expo.install(ImageFilterModule())
  }

  /** Calls a function of ZenlatoImageFilter as the JavaScript app does: the resolved value, or "CODE: message". */
  private fun call(function: String, vararg args: Any?): Any? {
    val outcome = CompletableFuture<Any?>()
    expo.call("ZenlatoImageFilter", function, args.toList(), object : Promise {
      override fun resolve(value: Any?) {
        outcome.complete(value)
      }

      override fun reject(code: String, message: String?, cause: Throwable?) {
        outcome.complete("$code: $message")
      }
    })
    // Waits at most 30 seconds; if the promise never settles, get throws a TimeoutException and
    // the test fails.
    return outcome.get(30, TimeUnit.SECONDS)
  }

  /** A PDF of two 200x300 pt pages, each with black boxes, by default one (PDF coordinates, from the bottom left). */
  private fun twoPagePdf(firstPage: List<PDRectangle> = listOf(PDRectangle(50f, 100f, 100f, 100f))): File {
    // Every call writes the same file, so a later call overwrites the PDF an earlier one produced.
    val file = File(app.filesDir, "two-pages.pdf")
    PDDocument().use { doc ->
      for (boxes in listOf(firstPage, listOf(PDRectangle(50f, 50f, 100f, 50f)))) {
        val page = PDPage(PDRectangle(200f, 300f))
        doc.addPage(page)
        // All boxes go into one path, and a single fill paints them in the default black.
        PDPageContentStream(doc, page).use { content -> boxes.forEach { content.addRect(it.lowerLeftX, it.lowerLeftY, it.width, it.height) }; content.fill() }
      }
      doc.save(file)
    }
    return file
  }

  @Test
  fun stickyPdfToPngStacksTheCroppedPages() {
    val result = call("stickyPDFToPNG", Uri.fromFile(twoPagePdf()).toString()) as String

    val png = File(requireNotNull(Uri.parse(result).path))
    // The result must be a file URI naming a sticky-*.png directly in the cache directory, and it
    // doubles as the failure message.
    assertTrue(result, result.startsWith("file://") && png.parentFile == app.cacheDir && png.name.matches(Regex("sticky-.*\\.png")))
    // Rendered at scale 4 (the cap), each page is cropped to its box: 400x400 and 400x200 pixels, stacked.
    val stacked = BitmapFactory.decodeFile(png.path)
    assertEquals(400, stacked.width)
    assertEquals(600, stacked.height)

    // Two boxes one above the other leave the first page's middle row blank: it keeps its whole width (800x800 pixels).
    val split = call("stickyPDFToPNG", Uri.fromFile(twoPagePdf(listOf(PDRectangle(50f, 200f, 100f, 50f), PDRectangle(50f, 50f, 100f, 50f)))).toString()) as String
    assertTrue(split, split.startsWith("file://"))
    val splitStacked = BitmapFactory.decodeFile(Uri.parse(split).path)
    // The first page's boxes span y 50 to 250, so 200 pt times 4 gives 800 rows, and its full 200
    // pt width gives 800 pixels. The 400x200 second page adds 200 rows (800 + 200 = 1000), and the
    // width is the wider page's.
    assertEquals(800, splitStacked.width)
    assertEquals(1000, splitStacked.height)
  }

  @Test
  fun stickyPdfToPngRefusesAnythingButAFileUri() {
    // The PDF exists, so the bare path is refused for lacking a file scheme, not for a missing
    // file; both reject with Kotlin's default require message.
    val pdf = twoPagePdf()
    assertEquals("ERR_UNEXPECTED: java.lang.IllegalArgumentException: Failed requirement.", call("stickyPDFToPNG", "content://docs/two-pages.pdf"))
    assertEquals("ERR_UNEXPECTED: java.lang.IllegalArgumentException: Failed requirement.", call("stickyPDFToPNG", pdf.path))
  }

  @Test
  fun applyColorMatrixAppliesTheMatrixToEveryPixel() {
    val image = File(app.filesDir, "two-colours.png")
    val colours = intArrayOf(Color.argb(255, 200, 100, 50), Color.argb(128, 10, 20, 30))
    FileOutputStream(image).use { Bitmap.createBitmap(colours, 2, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    val uri = Uri.fromFile(image).toString()
    fun pixelsOf(result: Any?) = BitmapFactory.decodeFile(Uri.parse(result as String).path).let { b -> IntArray(2) { b.getPixel(it, 0) } }

    // Row-major 4x5 matrix: each row gives the R, G, B and A coefficients, then an offset, for one
    // output channel.
    val identity = listOf(1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0)
    assertEquals(colours.toList(), pixelsOf(call("applyColorMatrix", uri, identity)).toList())

    // Red and blue swapped, green halved plus 10, alpha kept; sums beyond 255 are clamped.
    val swap = listOf(0, 0, 1, 0, 0, 0, 0.5, 0, 0, 10, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0)
    // Pixel (200, 100, 50): red takes blue's 50, green is 100 * 0.5 + 10 = 60, blue takes red's
    // 200. Pixel (10, 20, 30) becomes (30, 20, 10), and alpha 128 is kept.
    assertEquals(
      listOf(Color.argb(255, 50, 60, 200), Color.argb(128, 30, 20, 10)),
      pixelsOf(call("applyColorMatrix", uri, swap)).toList(),
    )
    val brighten = listOf(1, 0, 0, 0, 100, 0, 1, 0, 0, 0, 0, 0, 1, 0, -100, 0, 0, 0, 1, 0)
    // Only the opaque pixel is checked: red 200 + 100 = 300 clamps to 255, green stays 100, and
    // blue 50 - 100 = -50 clamps to 0.
    assertEquals(Color.argb(255, 255, 100, 0), pixelsOf(call("applyColorMatrix", uri, brighten))[0])
  }
}
