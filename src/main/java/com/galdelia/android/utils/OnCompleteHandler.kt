package com.galdelia.android.utils

import com.google.android.gms.tasks.Task
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import unnamed.ProxyObjectMethods

/**
 * Behind a proxied OnCompleteListener: hands the task's result to onComplete when the task
 * succeeded, else null.
 */
internal class OnCompleteHandler(
    private val onComplete: (String?) -> Unit,
    private val client: FirebaseAppInstanceIdClient
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        if (method.declaringClass == Any::class.java) return ProxyObjectMethods.invoke(proxy, method, args)
        val task = args?.getOrNull(0) as Task<*>?
        onComplete(if (task != null && task.isSuccessful) task.result as String? else null)
        return null
    }
}
