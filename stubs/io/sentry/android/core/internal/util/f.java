// Stand-in: Sentry's main-thread checker in a shrunk build (io.sentry.android.core.internal.util.f.a), passed as a value.
package io.sentry.android.core.internal.util;

public final class f {
    public static final f a = new f();
}
