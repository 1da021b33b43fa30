/*
 * Decides whether work runs. The predicate must pass, and the preferences file must contain one of
 * the watched keys. When the default key set is passed, any stored entry counts.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PrefsGate(
    private val context: Context,
    private val prefsName: String,
    keys: Set<String>,
    private val predicate: suspend (Any?) -> Boolean,
    private val scheduler: Scheduler,
) {
    private val prefs: SharedPreferences by lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }
    private val keys = keys.takeIf { it !== PrefsDefaults.keys }?.toMutableSet()

    suspend fun shouldRun(input: Any?): Boolean = predicate(input) && (keys?.any(prefs::contains) ?: prefs.all.isNotEmpty())
}
