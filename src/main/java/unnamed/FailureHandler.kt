package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch

/**
 * Behind a proxied OnFailureListener: only releases the latch; the failure itself is dropped.
 * kind names the listener the proxy stands for (0: a task's failure listener).
 */
class FailureHandler(val kind: Int, private val latch: CountDownLatch) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        if (method.declaringClass == Any::class.java) return ProxyObjectMethods.invoke(proxy, method, args)
        latch.countDown()
        return null
    }
}
