// Stand-in: the Sentry logger type of a shrunk build (io.sentry.react.b).
package io.sentry.react;

public class b {
}
