// Stand-ins for Compose foundation's text-classification cache entry and its locale preferences
// (Compose's LocaleList, read from the platform's default locales).
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import java.util.Locale

class ClassificationResult(
    val text: CharSequence,
    val selection: Long,
    val classification: TextClassification,
    val icons: List<Drawable?>,
)

class ClassifierOptions

class LocaleItem(val locale: Locale)

class LocalePrefs(val locales: List<LocaleItem>)

class DefaultLocalePrefs {
    fun current(): LocalePrefs {
        val list = android.os.LocaleList.getDefault()
        return LocalePrefs(List(list.size()) { LocaleItem(list[it]) })
    }

    companion object {
        @JvmField val instance = DefaultLocalePrefs()
    }
}
