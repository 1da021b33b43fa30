/*
 * Runs Android text classification for a selected range and keeps the latest result in Compose
 * state. classifyText drops empty text and collapsed selections, switches to the given coroutine
 * context and hands off to classifyIfChanged. classifyIfChanged skips the work when the stored
 * result already matches both the text and the range. The classifier call runs outside mutex.lock
 * and unlock; only the read of the stored result and the write of the new one sit between them.
 * Locales come from the supplied preferences or, failing that, from the first default locale.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class SuggestionClassifier(
    private val scope: CoroutineContext,
    private val context: Context,
    private val options: ClassifierOptions,
    private val localePrefs: LocalePrefs?,
) {
    private val mutex = ScopeHandle()
    private val resultState = mutableStateOf<ClassificationResult?>(null)
    private val lock = Any()
    /**
     * Must be set before classifyText is called. While it is null, classification is skipped
     * without error.
     */
    var textClassifier: TextClassifier? = null

    private suspend fun classifyIfChanged(
        text: CharSequence,
        selection: Long,
        classifier: TextClassifier,
    ) {
        // Skip classification when the cached result already covers this text and range
        val shouldClassify =
            mutex.lock().let {
                try {
                    // With no stored result, classification runs. Otherwise it runs when either
                    // the range or the text differs.
                    resultState.value?.let { !TextRanges.areEqual(selection, it.selection) || text != it.text } ?: true
                } finally {
                    mutex.unlock(null)
                }
            }
        if (!shouldClassify) return

        val result =
            buildResult(
                text,
                selection,
                classifier.classifyText(
                    TextClassification.Request.Builder(
                            text,
                            TextRanges.start(selection),
                            TextRanges.end(selection),
                        )
                        .apply {
                            this.setDefaultLocales(this@SuggestionClassifier.getLocaleList())
                        }
                        .build(),
                ),
            )
        mutex.lock().also {
            try {
                resultState.value = result
            } finally {
                mutex.unlock(null)
            }
        }
    }

    private fun buildResult(
        sequence: CharSequence,
        selection: Long,
        classification: TextClassification,
    ): ClassificationResult =
        ClassificationResult(
            sequence,
            selection,
            classification,
            MutableList(classification.actions.size) { i ->
                (classification.actions[i].takeIf { i == 0 || it.shouldShowIcon() })?.icon?.loadDrawable(context)
            },
        )

    private fun getLocaleList(): LocaleList =
        if (localePrefs != null) localePrefs.locales.map { it.locale }.toTypedArray().let { LocaleList(*it) }
        else DefaultLocalePrefs.instance.current().locales[0].locale.let { LocaleList(it) }

    suspend fun classifyText(sequence: CharSequence, selection: Long) {
        if (sequence.isEmpty() || TextRanges.isCollapsed(selection)) return
        // return@withContext exits only this block when no classifier is set.
        withContext(scope) { classifyIfChanged(sequence, selection, textClassifier ?: return@withContext) }
    }
}
