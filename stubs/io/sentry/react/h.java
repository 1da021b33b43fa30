// Stand-in: the Sentry React Native module's static logger (r) and build-info provider (s) in a shrunk build.
package io.sentry.react;

public final class h {
    public static b r = new b();
    public static io.sentry.android.core.r0 s = new io.sentry.android.core.r0();
}
