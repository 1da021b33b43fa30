/*
 * Puts a dynamic proxy over NotificationManager's cached notification service, so
 * canUseFullScreenIntent answers true and every other call goes to the service found there. It
 * must run before the code under test asks for that permission.
 */
package site.zenlato.callkit;

import android.app.NotificationManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.robolectric.util.ReflectionHelpers;

/**
 * The platform grants a calling app the full-screen intent permission it declares; Robolectric's
 * notification service always answers no. This lets the service answer yes, leaving all else as is.
 */
public final class FullScreenIntents {
    private FullScreenIntents() {}

    public static void grant() throws Exception {
        Class<?> type = Class.forName("android.app.INotificationManager");
        Method getService = NotificationManager.class.getDeclaredMethod("getService");
        getService.setAccessible(true);
        Object real = getService.invoke(null);
        // A second grant finds its own proxy already in place and returns, so proxies never stack.
        if (Proxy.isProxyClass(real.getClass()) && Proxy.getInvocationHandler(real) instanceof Granting) return;
        Object granting = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new Granting(real));
        ReflectionHelpers.setStaticField(NotificationManager.class, "sService", granting);
    }

    private static final class Granting implements java.lang.reflect.InvocationHandler {
        private final Object real;

        Granting(Object real) {
            this.real = real;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Matched by name only, so any overload answers true without reaching the real
            // service.
            if (method.getName().equals("canUseFullScreenIntent")) return true;
            try {
                return method.invoke(real, args);
            } catch (InvocationTargetException e) {
                // Unwraps reflection's wrapper, so callers see the service's own exception.
                throw e.getCause();
            }
        }
    }
}
