// Stand-ins for small view, executor and web-client helpers named by library fragments: a view
// position tracker, a handler's rejection, a thread factory, the main-thread handler, a bitmap
// pool base and a WebChromeClient base (react-native-webview's).
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

abstract class PositionTracker {
    View sourceView;
    View targetView;
    final int[] sourceLocation = new int[2];
    final int[] targetLocation = new int[2];

    abstract void update();
}

final class HandlerErrors {
    static void rejected(Handler handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }
}

final class NamedThreadFactory implements ThreadFactory {
    final int kind;

    NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return Executors.defaultThreadFactory().newThread(runnable);
    }
}

final class MainThreadHandlerHolder {
    final Handler handler = new Handler(Looper.getMainLooper());
}

abstract class BitmapRecyclerBase {
    final int maxSize;

    BitmapRecyclerBase(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract void recycle(Bitmap bitmap);
}

class WebViewOwner {
}

class BaseChromeClient extends android.webkit.WebChromeClient {
    final WebViewOwner owner;

    BaseChromeClient(WebViewOwner owner) {
        this.owner = owner;
    }
}
