// Stand-in: Sentry's screenshot helpers in a shrunk build: b draws the activity's root view into a bitmap, d compresses it to PNG.
package io.sentry.config;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;

public final class a {
    public static Bitmap b(Activity activity, io.sentry.android.core.internal.util.f threadChecker, io.sentry.react.b logger,
            io.sentry.android.core.r0 buildInfo) {
        if (activity.getWindow() == null) return null;
        View root = activity.getWindow().getDecorView().getRootView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static byte[] d(Bitmap bitmap, io.sentry.react.b logger) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
        return out.toByteArray();
    }
}
