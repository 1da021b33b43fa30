/*
 * Reads the App Set ID and its scope by reflection on the Play services AppSet client and keeps
 * them in the appSetId and scope fields. fetch gets the client, requests the ID task, attaches
 * proxied success and failure listeners, then blocks the calling thread on a latch for up to two
 * seconds. A delivered info object goes to parseIdInfo, which fills the fields. Failures are only
 * logged, so the fields stay null or keep earlier values.
 */
package com.galdelia.android.utils

import android.content.Context
import android.util.Log
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import unnamed.FailureHandler
import unnamed.SuccessHandler
import unnamed.GaldeliaLog

internal class AppSetIdProvider {
    /**
     * Stays null until parseIdInfo reads getId successfully.
     */
    @JvmField
    var appSetId: String? = null
    /**
     * Becomes "app" when the scope equals SCOPE_APP; any other value gives "developer".
     */
    @JvmField
    var scope: String? = null
    fun fetch(context: Context) {
        try {
            val getClientMethod = AppSet::class.java.getMethod("getClient", Context::class.java)
            val client = getClientMethod.invoke(null, context) ?: return
            val getAppSetIdInfoMethod = client.javaClass.getMethod("getAppSetIdInfo")
            val task = getAppSetIdInfoMethod.invoke(client) ?: return

            // The task listeners are proxied; the success handler stores the result and both release the latch
            val callbackLatch = CountDownLatch(1)
            // A single-slot array lets the success handler pass the info object back to this
            // thread.
            val result = arrayOfNulls<Any>(1)

            val successHandler = SuccessHandler(result, callbackLatch)
            val proxyOnSuccessListener = Proxy.newProxyInstance(
                    AppSetIdProvider::class.java.classLoader,
                    arrayOf(OnSuccessListener::class.java),
                    successHandler
            )

            val failureHandler = FailureHandler(0, callbackLatch)
            val proxyOnFailureListener = Proxy.newProxyInstance(
                    AppSetIdProvider::class.java.classLoader,
                    arrayOf(OnFailureListener::class.java),
                    failureHandler
            )

            val chainedTask = Task::class.java.getMethod("addOnSuccessListener", OnSuccessListener::class.java).invoke(task, proxyOnSuccessListener)
            Task::class.java.getMethod("addOnFailureListener", OnFailureListener::class.java).invoke(chainedTask, proxyOnFailureListener)

            // Blocks the calling thread and returns false if neither listener released the latch
            // within two seconds.
            val completed = callbackLatch.await(2, TimeUnit.SECONDS)

            if (!completed) {
                Log.d("GaldeliaSDK", "AppSetIdProvider: Timeout waiting for AppSet ID callback (2 seconds)")
                return
            }

            // Stays null when the latch was released without a stored value, for example through
            // the failure listener.
            if (result[0] == null) {
                Log.d("GaldeliaSDK", "AppSetIdProvider: Callback completed but result is null")
                return
            }

            Log.d("GaldeliaSDK", "AppSetIdProvider: Callback completed successfully")
            val idInfo = result[0]!!
            parseIdInfo(idInfo)
        } catch (e: Exception) {
            Log.d("GaldeliaSDK", "Error fetching AppSet ID: ${e.javaClass.simpleName} - ${e.message}")
        }
    }

    fun parseIdInfo(info: Any) {
        try {
            val infoClass = info.javaClass
            val getIdMethod = infoClass.getMethod("getId")
            val getScopeMethod = infoClass.getMethod("getScope")
            // This is set before the scope is read, so a failure in the scope steps leaves
            // appSetId set while scope keeps its old value.
            appSetId = getIdMethod.invoke(info) as String?

            val scopeValue = getScopeMethod.invoke(info)
            // A non-Int scope throws ClassCastException here, which the catch below logs.
            val scopeInt = scopeValue as Int
            scope = if (scopeInt == AppSetIdInfo::class.java.getField("SCOPE_APP").getInt(null)) {
                "app"
            } else {
                "developer"
            }
            Log.d("GaldeliaSDK", "AppSet ID retrieved successfully")
        } catch (e: Exception) {
            GaldeliaLog.error("Error parsing AppSet ID: ", e.message, "GaldeliaSDK")
        }
    }
}
