/*
 * Turns each system clipboard change into an onClipboardChanged event that lists the content types
 * of the new clip. A change is ignored unless the React context has an active instance, the shared
 * state is listening and holds a clipboard manager, and the clip has a description. On Android 8.0
 * and later, a change whose timestamp matches the last one seen is also ignored.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.Build;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardModule moduleHolder;
    public final ClipboardState clipboardState;

    public ClipboardChangeListener(ClipboardModule moduleHolder, ClipboardState clipboardState) {
        this.moduleHolder = moduleHolder;
        this.clipboardState = clipboardState;
    }

    @Override
    public void onPrimaryClipChanged() {
        ReactContext context = moduleHolder.getAppContext().getReactContextHolder().get();
        if(context == null || !context.hasActiveReactInstance()) return;

        ClipboardManager clipboard = clipboardState.listening ? clipboardState.clipboardManager : null;
        if(clipboard == null) return;

        ClipDescription clipDescription = clipboard.getPrimaryClipDescription();
        if(clipDescription == null) return;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            long currentTimestamp = clipDescription.getTimestamp();
            // The timestamp is stored only when it differs, so a repeated callback for the same
            // clip sends one event; below API 26 every callback goes through.
            if(clipboardState.lastTimestamp == currentTimestamp) {
                return;
            }

            clipboardState.lastTimestamp = currentTimestamp;
        }

        String tag = ClipboardConstants.TAG;
        // text/html also counts as plain text, so an HTML clip yields PLAIN_TEXT then HTML, and a
        // clip with none of these types sends an empty list.
        ArrayList<ContentType> contentTypes = ArraysKt.filterNotNullTo(
                new ContentType[]{
                        clipDescription.hasMimeType("text/plain") || clipDescription.hasMimeType("text/html")
                                ? ContentType.PLAIN_TEXT : null,
                        clipDescription.hasMimeType("text/html")
                                ? ContentType.HTML : null,
                        clipDescription.hasMimeType("image/*")
                                ? ContentType.IMAGE : null
                }, new ArrayList<ContentType>());
        ArrayList<String> typeName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contentTypes, 10));
        for (ContentType t : contentTypes) {
            typeName.add(t.value);
        }

        // For example, an image-only clip sends contentTypes holding just IMAGE's value string.
        moduleHolder.sendEvent("onClipboardChanged", Bundles.bundleOf(
               new Pair<>("contentTypes", typeName)
        ));
    }
}
