package unnamed

import java.lang.reflect.Method

/** equals, hashCode and toString of a listener proxy, answered by the proxy's identity. */
internal object ProxyObjectMethods {
    fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "equals" -> proxy === args?.getOrNull(0)
        "hashCode" -> System.identityHashCode(proxy)
        else -> proxy.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(proxy))
    }
}
