/*
 * Runs one of several share and clipboard operations for the invite share module; the mode fixed
 * at construction chooses the operation, and each call takes its arguments as an Object array.
 * Modes 0 to 2 build or look up SEND intents for a target key through a ShareTargetResolver and
 * report whether an activity could be started. Modes 3 to 5 write, read back and inspect the
 * primary clip. Any other mode lists the configured target keys that pass a resolver filter. Mode
 * 3 stores the identifier of the clip it writes in host.inviteLink, and mode 5 compares against it
 * so that this module's own clip is not reported.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import org.json.JSONObject;

public final class ClipboardShareFunction implements Function1 {
    /**
     * Picks the branch in invoke; any value other than 0 to 5 takes the default branch.
     */
    public final int mode;
    public final InviteShareModule host;

    public ClipboardShareFunction(InviteShareModule module, int mode) {
        this.mode = mode;
        this.host = module;
    }

    /**
     * Argument positions by mode: 0 reads target key, file URI, share text and a fourth string it
     * does not use; 1 reads target key and text; 2 and 3 read one string each; 4 reads an expected
     * clip id and a second string it does not use; 5 and the default read none. Any exception,
     * checked or not, leaves unwrapped through sneakyThrow.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object args) {
        try {
            switch (mode) {
                case 0: {
                    Object[] wrapped = (Object[]) args;
                    Object first = wrapped[0];
                    Object second = wrapped[1];
                    Object third = wrapped[2];
                    String extra = (String) wrapped[3];
                    String shareText = (String) third;
                    String fileUri = (String) second;
                    String targetKey = (String) first;
                    Context appContext = host.getContext();
                    String path = Uri.parse(fileUri).getPath();
                    if (path == null) {
                        Preconditions.fail("Required value was null.");
                        return null;
                    }
                    // Canonicalising resolves .. segments and symbolic links, so a path such as
                    // cache/../files/a.png is judged by where the file really lies; this call can
                    // throw an IOException.
                    File canonicalFile = new File(path).getCanonicalFile();
                    // Only files placed directly in one of the app's cache directories may be shared
                    if (!Intrinsics.areEqual(canonicalFile.getParentFile(), appContext.getCacheDir().getCanonicalFile())) {
                        File parentFile = canonicalFile.getParentFile();
                        File externalCacheDir = appContext.getExternalCacheDir();
                        File file = externalCacheDir != null ? externalCacheDir.getCanonicalFile() : null;
                        if (!Intrinsics.areEqual(parentFile, file)) {
                            Preconditions.fail("Failed requirement.");
                            return null;
                        }
                    }
                    // The authority is the package name followed by .SharingFileProvider;
                    // FileProvider throws if no provider with that authority covers the file.
                    Uri contentUri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".SharingFileProvider", canonicalFile);
                    ShareTargetResolver resolver = new ShareTargetResolver(appContext, 0);
                    Intent shareIntent;
                    // Only content URIs are shared, because the receiving app reads the file
                    // through the granted URI permission rather than by its path.
                    if (Intrinsics.areEqual(contentUri.getScheme(), "content")) {
                        Intent match = null;
                        // Candidate packages are tried in the order the resolver returns them, and
                        // the first one that has an activity for the intent wins; if none has,
                        // shareIntent stays null.
                        for (String packageName : (List<String>) resolver.getPackages(targetKey)) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("image/png");
                            intent.setPackage(packageName);
                            intent.putExtra("android.intent.extra.STREAM", contentUri);
                            intent.putExtra("android.intent.extra.TEXT", shareText);
                            // The URI is set as ClipData as well as the stream extra, and
                            // FLAG_GRANT_READ_URI_PERMISSION applies the read grant to it.
                            intent.setClipData(ClipData.newRawUri("ExampleApp", contentUri));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            if (intent.resolveActivity(((Context) resolver.context).getPackageManager()) != null) {
                                match = intent;
                                break;
                            }
                        }
                        shareIntent = match;
                    } else {
                        Preconditions.fail("Failed requirement.");
                        return null;
                    }
                    // The caller gets a map whose outcome is opened when the activity started and
                    // unavailable otherwise.
                    return MapsKt.mapOf(new Pair("outcome", InviteShareModule.tryStartActivity(appContext, shareIntent) ? "opened" : "unavailable"));
                }
                case 1: {
                    Object[] wrapped = (Object[]) args;
                    Object first = wrapped[0];
                    String text = (String) wrapped[1];
                    String targetKey = (String) first;
                    Context appContext = host.getContext();
                    ShareTargetResolver resolver = new ShareTargetResolver(appContext, 0);
                    JSONObject target = ((JSONObject) ((LazyConfig) resolver.config).getValue()).optJSONObject(targetKey);
                    Intent directIntent = null;
                    // Direct text sharing is attempted only when the target's config entry has
                    // androidDirect set to true; otherwise directIntent stays null.
                    if (target != null && target.optBoolean("androidDirect")) {
                        Iterator iterator = resolver.getPackages(targetKey).iterator();
                        while (iterator.hasNext()) {
                            String packageName = (String) iterator.next();
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.TEXT", text);
                            intent.setPackage(packageName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (intent.resolveActivity(((Context) resolver.context).getPackageManager()) != null) {
                                directIntent = intent;
                                break;
                            }
                        }
                    }
                    return InviteShareModule.tryStartActivity(appContext, directIntent);
                }
                case 2: {
                    Object[] wrapped = (Object[]) args;
                    String targetKey = (String) wrapped[0];
                    Context appContext = host.getContext();
                    // Building the intent is left entirely to the resolver, and only whether the
                    // start succeeded is returned.
                    return InviteShareModule.tryStartActivity(appContext, new ShareTargetResolver(appContext, 0).buildIntent(targetKey));
                }
                case 3: {
                    Object[] wrapped = (Object[]) args;
                    String link = (String) wrapped[0];
                    ClipboardManager clipboardManager = host.getClipboardManager();
                    // The module's own MIME type comes first, followed by the URI-list and
                    // plain-text types; mode 5 checks them in the same order to choose the kind.
                    String[] mimeTypes = {host.shareLinkMimeType, "text/uri-list", "text/plain"};
                    Uri uri = Uri.parse(link);
                    // The item holds the link both as text and as a URI, and mode 4 returns the
                    // URI form first.
                    ClipData.Item item = new ClipData.Item(link, null, null, uri);
                    clipboardManager.setPrimaryClip(new ClipData("ExampleApp", mimeTypes, item));
                    // Below Android O inviteLink is not updated, so mode 5 compares against
                    // whatever value it held before.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Remember the clip written here so it is not reported back as an external one
                        String clipId = null;
                        ClipDescription description = clipboardManager.getPrimaryClipDescription();
                        if (description != null) {
                            clipId = host.getClipIdentifier(description);
                        }
                        host.inviteLink = clipId;
                    }
                    return Boolean.TRUE;
                }
                case 4: {
                    Object[] wrapped = (Object[]) args;
                    Object first = wrapped[0];
                    String extra = (String) wrapped[1];
                    String expectedId = (String) first;
                    ClipboardManager clipboardManager = host.getClipboardManager();
                    ClipDescription primaryDescription = clipboardManager.getPrimaryClipDescription();
                    ClipData clip;
                    // The clip is fetched only when its description's identifier equals
                    // expectedId, so a clip that has been replaced since that id was handed out
                    // yields null.
                    if (primaryDescription != null && Intrinsics.areEqual(host.getClipIdentifier(primaryDescription), expectedId)) {
                        clip = clipboardManager.getPrimaryClip();
                    } else {
                        clip = null;
                    }
                    ClipData.Item item;
                    if (clip != null) {
                        ClipDescription description = clip.getDescription();
                        // The identifier is checked again on the fetched clip, since the primary
                        // clip can change between the two clipboard calls, and a clip with no
                        // items is rejected as well.
                        if (!Intrinsics.areEqual(host.getClipIdentifier(description), expectedId) || clip.getItemCount() <= 0) {
                            clip = null;
                        }
                        item = clip != null ? clip.getItemAt(0) : null;
                    } else {
                        item = null;
                    }
                    // The URI form takes precedence over the text, and an item that has neither
                    // gives null.
                    if (item != null) {
                        Uri uri = item.getUri();
                        if (uri != null) {
                            String uriText = uri.toString();
                            if (uriText != null) {
                                return uriText;
                            }
                        }
                    }
                    if (item != null) {
                        CharSequence text = item.getText();
                        if (text != null) {
                            return text.toString();
                        }
                    }
                    return null;
                }
                case 5: {
                    Object[] wrapped = (Object[]) args;
                    Activity activity = host.getAppContext().getCurrentActivity();
                    String kind = "pending";
                    Object result = null;
                    // Without a focused current activity the result is an empty id with kind
                    // pending; with focus but no clip, or with this module's own clip, the result
                    // stays null.
                    if (activity != null && activity.hasWindowFocus()) {
                        ClipDescription description = host.getClipboardManager().getPrimaryClipDescription();
                        if (description != null) {
                            String clipId = host.getClipIdentifier(description);
                            // Only clips that were not written by this module are reported
                            if (!Intrinsics.areEqual(clipId, host.inviteLink)) {
                                if (description.hasMimeType(host.shareLinkMimeType)) {
                                    kind = "custom";
                                } else if (description.hasMimeType("text/uri-list")) {
                                    kind = "url";
                                } else {
                                    // Plain text is considered only from Android S on, where clip
                                    // descriptions carry a classification status; otherwise the
                                    // call returns null.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || !description.hasMimeType("text/plain")) {
                                        return null;
                                    }
                                    // While classification is incomplete, the kind stays pending
                                    // alongside the real id; once it is complete, the text is
                                    // reported only if ClipConfidence gives a value above zero,
                                    // and any other status returns null.
                                    int classificationStatus = description.getClassificationStatus();
                                    if (classificationStatus != ClipDescription.CLASSIFICATION_NOT_COMPLETE) {
                                        if (classificationStatus != ClipDescription.CLASSIFICATION_COMPLETE || !(ClipConfidence.get(description) > 0.0F)) {
                                            return null;
                                        }
                                        kind = "text";
                                    }
                                }
                                result = MapsKt.mapOf(new Pair<>("id", clipId), new Pair<>("kind", kind));
                            }
                        }
                    } else {
                        result = MapsKt.mapOf(new Pair<>("id", ""), new Pair<>("kind", "pending"));
                    }
                    return result;
                }
                default: {
                    Object[] wrapped = (Object[]) args;
                    Context appContext = host.getContext();
                    ShareTargetResolver resolver = new ShareTargetResolver(Objects.requireNonNull(appContext), 0);
                    Iterator<String> keys = ((JSONObject) ((LazyConfig) resolver.config).getValue()).keys();
                    // The keys are filtered lazily by ResolverFilter and then collected into a
                    // list.
                    return SequencesKt.toList(SequencesKt.filter(SequencesKt.asSequence(keys), new ResolverFilter(7, resolver)));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as the IOException of getCanonicalFile without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
