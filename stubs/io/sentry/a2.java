// Stand-in: an R8 outline in a shrunk build (io.sentry.a2.k): joins a value between a prefix and a suffix.
package io.sentry;

public final class a2 {
    public static String k(Object value, String suffix, String prefix) {
        return prefix + value + suffix;
    }
}
