// Stand-in: Sentry's BuildInfoProvider in a shrunk build (io.sentry.android.core.r0).
package io.sentry.android.core;

public class r0 {
}
