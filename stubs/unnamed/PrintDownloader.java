// Stand-in: expo-print's print adapter download state: URL, context and listener; notifyFailure reports a failed write.
package unnamed;

import android.print.PrintDocumentAdapter;

import java.lang.ref.WeakReference;

public class PrintDownloader {
    public final String url;
    public final WeakReference context;
    public final Listener listener;

    public PrintDownloader(String url, android.content.Context context, Listener listener) {
        this.url = url;
        this.context = new WeakReference<>(context);
        this.listener = listener;
    }

    public static void notifyFailure(PrintDocumentAdapter.WriteResultCallback callback, Exception error, Listener listener) {
        callback.onWriteFailed(error.getMessage());
        if (listener != null) listener.onFailure(error);
    }

    public interface Listener {
        void onFailure(Exception error);
    }
}
