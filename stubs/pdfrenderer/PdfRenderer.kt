// Stand-in for Android's android.graphics.pdf.PdfRenderer, whose native page renderer Robolectric
// lacks: Apache PDFBox reads the document and renders each page, and the rendered pixels are
// copied into the caller's Bitmap (setPixels, which Robolectric's shadow Bitmap keeps).
package pdfrenderer

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.os.ParcelFileDescriptor
import java.awt.Graphics2D
import java.awt.RenderingHints
import java.awt.geom.AffineTransform
import java.awt.image.BufferedImage
import java.io.Closeable
import java.io.FileInputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer

class PdfRenderer(input: ParcelFileDescriptor) : Closeable {
  private val document: PDDocument = FileInputStream(input.fileDescriptor).use { Loader.loadPDF(it.readBytes()) }
  private val pages = PDFRenderer(document)

  val pageCount: Int get() = document.numberOfPages

  fun openPage(index: Int): Page = Page(this, index)

  override fun close() = document.close()

  class Page internal constructor(private val owner: PdfRenderer, private val index: Int) : AutoCloseable {
    private val box = owner.document.getPage(index).let { page ->
      if (page.rotation % 180 == 0) page.cropBox.width to page.cropBox.height else page.cropBox.height to page.cropBox.width
    }

    /** Width in points (1/72 inch). */
    val width: Int get() = box.first.toInt()

    /** Height in points (1/72 inch). */
    val height: Int get() = box.second.toInt()

    /**
     * Renders the page onto [destination]: without [transform] the page fills the bitmap; only
     * the part within [destClip] (default the whole bitmap) is drawn over what is there.
     */
    fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
      val w = destination.width
      val h = destination.height
      // The page on a transparent ground, then drawn over the bitmap's own pixels.
      val page = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
      page.createGraphics().use { g ->
        g.background = java.awt.Color(0, 0, 0, 0)
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        if (transform != null) {
          val m = FloatArray(9).also(transform::getValues)
          g.transform(AffineTransform(m[0], m[3], m[1], m[4], m[2], m[5]))
          owner.pages.renderPageToGraphics(index, g)
        } else {
          owner.pages.renderPageToGraphics(index, g, w / box.first, h / box.second)
        }
      }
      val pixels = IntArray(w * h)
      destination.getPixels(pixels, 0, w, 0, 0, w, h)
      val image = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
      image.setRGB(0, 0, w, h, pixels, 0, w)
      image.createGraphics().use { g ->
        destClip?.let { g.clipRect(it.left, it.top, it.width(), it.height()) }
        g.drawImage(page, 0, 0, null)
      }
      image.getRGB(0, 0, w, h, pixels, 0, w)
      destination.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    private inline fun Graphics2D.use(block: (Graphics2D) -> Unit) {
      try {
        block(this)
      } finally {
        dispose()
      }
    }

    override fun close() {}

    companion object {
      const val RENDER_MODE_FOR_PRINT = 2
    }
  }
}
