package com.galdelia.android.utils

import android.content.Context

/** Asks for the Firebase app instance id; onComplete gets the id, or null. */
internal interface FirebaseAppInstanceIdClient {
    /** Returns false when the request could not be started; onComplete is then never called. */
    fun fetchAppInstanceId(context: Context, onComplete: (String?) -> Unit): Boolean
}
