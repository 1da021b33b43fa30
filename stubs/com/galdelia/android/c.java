// Stand-in: the bundled SDK's result callback (shrunk name c, a delivers the result).
package com.galdelia.android;

public interface c {
    void a(Object result);
}
