package unnamed

import android.content.Context
import android.util.Log
import org.json.JSONObject

/** Push and notification diagnostics: one log line per event, with its parameters, message id and tag. */
object Analytics {
    const val TAG = "ZenlatoDiagnostics"

    @JvmStatic
    fun track(context: Context, event: String, params: Map<*, *>? = null, messageId: String? = null, tag: String? = null) {
        val line = JSONObject().put("event", event)
        if (params != null) line.put("params", JSONObject(params))
        if (messageId != null) line.put("messageId", messageId)
        if (tag != null) line.put("tag", tag)
        Log.i(TAG, line.toString())
    }
}
