// Stand-in: the bundled SDK's startup object (its context, b) as the app instance id fetch reads it.
package com.galdelia.android.utils;

import android.content.Context;

public class GaldeliaStartup {
    public final Context b;

    public GaldeliaStartup(Context context) {
        this.b = context;
    }
}
