/*
 * Expo module that exposes two asynchronous JavaScript functions, each passing a PDF path, plus a
 * flattened color list, to synchronous helpers.
 */
package unnamed

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ImageFilterModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ZenlatoImageFilter")

    AsyncFunction("stickyPDFToPNG") { pdfPath: String ->
      applyFilterSync(pdfPath)
    }

    AsyncFunction("applyColorMatrix") { pdfPath: String, colorFlat: List<Double> ->
      applyColorMatrixSync(pdfPath, colorFlat)
    }
  }
}
