package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ranges.RangesKt;

public abstract class EmojiCompatHelper {
    /**
     * Remaps the packed range changeSetId after the characters in [targetPosition, size)
     * were replaced by groupID characters.
     *
     * if the range ends before the replaced range, it is returned unchanged
     * if the range contains the replaced range, its end moves by the change in length
     * if the replaced range contains the range, it collapses to the end of the replacement
     * if the range starts at or after the replaced end, both ends move by the change in length
     *
     * @param targetPosition - first character that was replaced
     * @param size - end of the replaced characters (not inclusive)
     * @param groupID - number of characters in the replacement
     * @param changeSetId - the packed range to remap
     */
    public static final long remapRange(int targetPosition, int size, int groupID, long changeSetId) {
        int textRangeBegin = TextRanges.start(changeSetId);
        int textRangeStart = TextRanges.end(changeSetId); // last position (not inclusive)

        if (textRangeStart < targetPosition) {
            // there is no overlap, TextRange not effected
            return changeSetId;
        } else if (textRangeBegin <= targetPosition && size <= textRangeStart) {
            // the TextRange contains the replaced range
            int diffToEnd = groupID - (size - targetPosition);
            // A collapsed range moves its start too, so a cursor stays at the end of the
            // insertion.
            int newTextRangeStart = (textRangeBegin == textRangeStart) ? diffToEnd + textRangeBegin : textRangeBegin;
            int newTextRangeEnd = textRangeStart + diffToEnd;
            return TextRangeFactory.of(newTextRangeStart, newTextRangeEnd);
        } else if (textRangeBegin > targetPosition && textRangeStart < size) {
            // the replaced range contains the TextRange
            return TextRangeFactory.of(groupID + targetPosition, groupID + targetPosition);
        } else if (textRangeBegin < size) {
            // The TextRange starts before the replaced end and ends before it
            if (targetPosition < textRangeBegin) {
                // the modification starts before the TextRange
                return TextRangeFactory.of(targetPosition + groupID, groupID - (size - targetPosition) + textRangeStart);
            } else {
                // the modification starts somewhere mid TextRange
                return TextRangeFactory.of(textRangeBegin, targetPosition);
            }
        } else {
            // the TextRange starts at or after the replaced end
            return TextRangeFactory.of(textRangeBegin + groupID - (size - targetPosition),
                    textRangeStart + groupID - (size - targetPosition));
        }
    }

    /**
     * Load the default configuration if a system emoji font provider exists
     */
    public static EmojiFontConfig createDefaultConfig(Context context) {
        SignatureReader packageSignatureReader = Build.VERSION.SDK_INT >= 28
                ? new SignatureReaderApi28(14) : new SignatureReader(14);

        EmojiFontRequest fontRequest = null;

        // Using PackageManager to find the default emoji font provider.
        final PackageManager pm = context.getPackageManager();
        androidx.core.util.Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider");

        final Intent fontProviderIntent = new Intent(
                "androidx.content.action.LOAD_EMOJI_FONT");

        // Queries the content providers that answer the emoji font action.
        final List<ResolveInfo> resolveInfos = pm.queryIntentContentProviders(fontProviderIntent,
                0);

        ProviderInfo currentProviderInfo = null;
        // Entries without provider info and providers from non-system apps are skipped. The first
        // system provider is used.
        for (ResolveInfo resolveInfo : resolveInfos) {
            final ProviderInfo providerInfo = resolveInfo.providerInfo;
            if (providerInfo == null) {
                continue;
            }

            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            boolean isSystem = applicationInfo != null
                    && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
            if (!isSystem) {
                continue;
            }
            currentProviderInfo = providerInfo;
            break;
        }

        if (currentProviderInfo != null) {
            try {
                String authority = currentProviderInfo.authority;
                String packageName = currentProviderInfo.packageName;
                // The provider package's signatures are sent with the request so the font source
                // can be verified.
                Signature[] signatures = packageSignatureReader.getSignatures(pm,
                        packageName);
                List<byte[]> signatureList = new ArrayList<>();
                for (Signature signature : signatures) {
                    signatureList.add(signature.toByteArray());
                }
                fontRequest = new EmojiFontRequest(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        Collections.singletonList(signatureList),
                        null,
                        null);
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package is logged, and the method returns null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }

        // Returns null when no system provider was found or its package could not be read.
        return fontRequest != null ? new EmojiFontConfig(
                new EmojiFontLoader(context, fontRequest)) : null;
    }

    /**
     * Place cursor at end of text.
     */
    public static final void placeCursorAtEnd(TextEditState state) {
        TextContent text = state.text;
        int length = text.length();
        int limit = text.length() + 1;
        if (0 > length || length >= limit) {
            Preconditions.fail("Expected " + length + " to be in [0, " + limit + ")");
        }
        // Collapses the selection at the end; 7 characters give (7,7).
        state.selection = TextRangeFactory.of(length, length);
        return;
    }

    /**
     * Select range. Start and end positions will be coerced within [0, length].
     *
     * @param start The position of the first (0-indexed) character in the selection range.
     * @param end   The exclusive end position of the selection range.
     */
    public static final void selectRange(TextEditState state, int start, int end) {
        // Both ends are clamped to [0, length] and not reordered. On 5 characters, (-3, 9) becomes
        // (0, 5).
        long selectionRange = TextRangeFactory.of(RangesKt.coerceIn(start, 0, state.text.length()), RangesKt.coerceIn(end, 0, state.text.length()));
        state.setSelection(selectionRange);
        return;
    }
}
