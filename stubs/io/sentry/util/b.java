// Stand-in: the obfuscated holder of sun.misc.Unsafe in a shrunk build (io.sentry.util.b.a).
package io.sentry.util;

import sun.misc.Unsafe;

public final class b {
    public static final Unsafe a;

    static {
        try {
            java.lang.reflect.Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            a = (Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
