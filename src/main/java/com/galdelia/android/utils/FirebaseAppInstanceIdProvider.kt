package com.galdelia.android.utils

import android.content.Context
import android.util.Log
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The Firebase app instance id, fetched synchronously: starts the client's fetch and waits up to
 * 2 s for its answer. Null when Firebase Analytics is absent, the fetch fails or the wait runs out.
 */
internal class FirebaseAppInstanceIdProvider {
    private val client: FirebaseAppInstanceIdClient = ReflectionFirebaseAppInstanceIdClient()

    fun a(context: Context): String? {
        val holder = arrayOfNulls<String>(1)
        val latch = CountDownLatch(1)
        if (!client.fetchAppInstanceId(context, FetchStartedCallback(holder, latch))) {
            return null
        }
        if (!latch.await(2, TimeUnit.SECONDS)) {
            Log.d("GaldeliaSDK", "FirebaseAppInstanceIdProvider: Timeout waiting for app instance id (2 seconds)")
            return null
        }
        return holder[0]
    }
}
