/*
 * Asks Firebase Analytics for the app instance ID entirely by reflection, so a missing Analytics
 * library makes the call return false instead of failing. The ID comes back later through a
 * proxied completion listener that forwards to onComplete.
 */
package com.galdelia.android.utils

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.lang.reflect.Proxy

internal class ReflectionFirebaseAppInstanceIdClient : FirebaseAppInstanceIdClient {

    override fun fetchAppInstanceId(
        context: Context,
        onComplete: (String?) -> Unit
    ): Boolean {
        return try {
            val firebaseAnalyticsClass = Class.forName("com.google.firebase.analytics.FirebaseAnalytics")
            val getInstanceMethod = firebaseAnalyticsClass.getMethod("getInstance", Context::class.java)
            // If getInstance or getAppInstanceId returns null, the method returns false and
            // onComplete is never called.
            val instance = getInstanceMethod.invoke(null, context) ?: return false
            val getAppInstanceIdMethod = firebaseAnalyticsClass.getMethod("getAppInstanceId")
            val task = getAppInstanceIdMethod.invoke(instance) ?: return false

            val completeHandler = OnCompleteHandler(onComplete, this)
            val proxyOnCompleteListener = Proxy.newProxyInstance(
                    ReflectionFirebaseAppInstanceIdClient::class.java.classLoader,
                    arrayOf(OnCompleteListener::class.java),
                    completeHandler
            )

            Task::class.java.getMethod("addOnCompleteListener", OnCompleteListener::class.java).invoke(task, proxyOnCompleteListener)
            // True only means the listener was attached. The ID reaches onComplete later, when the
            // task finishes.
            true
        } catch (e: Throwable) {
            Log.d("GaldeliaSDK", "FirebaseAppInstanceIdProvider: Firebase Analytics not available (${e.javaClass.simpleName})")
            false
        }
    }

    companion object {

    }
}
