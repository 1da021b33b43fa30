package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch

/**
 * Behind a proxied OnSuccessListener: the success argument goes into result[0] before the latch
 * is released, so a waiter sees it.
 */
class SuccessHandler(private val result: Array<Any?>, private val latch: CountDownLatch) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        if (method.declaringClass == Any::class.java) return ProxyObjectMethods.invoke(proxy, method, args)
        result[0] = args?.getOrNull(0)
        latch.countDown()
        return null
    }
}
