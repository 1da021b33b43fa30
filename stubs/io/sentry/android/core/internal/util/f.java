// Stand-in: Sentry's main-thread checker in a shrunk build (io.sentry.android.core.internal.util.f.a).
package io.sentry.android.core.internal.util;

public final class f {
    public static final f a = new f();

    public boolean isMainThread() {
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }
}
