/*
 * Handles call-related intents for MainActivity and reacts to its lifecycle. handleIntent accepts
 * an intent only after its signature extra matches CallIntentHelper.signIntent and NativeCallStore
 * confirms the userId owns the store. It then marks the intent consumed and acts on the action.
 * RESTORE posts a restore event. OPEN records the call in the "opened" list. ANSWER marks the
 * active call answered, cancels its notification, schedules a timeout and posts onAnswer. The
 * lifecycle callbacks keep the static activity reference and resumed flag current, feed launch and
 * new intents into handleIntent, and keep PipState and its overlay in step with
 * picture-in-picture.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.json.JSONObject;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import site.zenlato.callkit.CallForegroundService;
import site.zenlato.zenlato.MainActivity;

public final class CallIntentHandler implements ActivityLifecycleListener {

    /**
     * Weak reference to the activity most recently started or resumed. onNewIntent needs it to
     * process an intent at all. onDestroy clears it only when it still points at the destroyed
     * activity.
     */
    public static WeakReference currentActivity;
    /**
     * True from onResume until onPause, or until onDestroy of the current activity.
     */
    public static volatile boolean resumed;

    public static void handleIntent(Activity activity, Intent intent) {
        try {
            if (intent != null) {
                // onStart calls handleIntent with the launch intent on every start. The consumed
                // flag set further down makes a restart skip an intent that was already processed.
                if (intent.getBooleanExtra("zenlatoConsumed", false)) {
                    return;
                }
                // the intent is only trusted when its signature matches the one computed for it
                boolean matched = false;
                String signatureRaw = intent.getStringExtra("zenlatoSignature");
                if (signatureRaw != null) {
                    byte[] providedBytes = signatureRaw.getBytes(Charsets.UTF_8);

                    String expected = CallIntentHelper.signIntent(activity, intent);
                    byte[] expectedBytes = expected.getBytes(Charsets.UTF_8);

                    // A missing signature extra leaves matched false, so the intent is ignored.
                    // MessageDigest.isEqual compares the two byte arrays in time that does not
                    // depend on where they first differ.
                    matched = MessageDigest.isEqual(providedBytes, expectedBytes);
                }
                if (!matched) {
                    return;
                }
                String userIdValue = intent.getStringExtra("userId");
                if (userIdValue == null) {
                    return;
                }
                NativeCallStore store = NativeCallStore.INSTANCE;
                if (!store.isOwner(activity, userIdValue)) {
                    return;
                }
                // The flag is set only after the signature and owner checks pass, so a rejected
                // intent is never marked consumed.
                intent.putExtra("zenlatoConsumed", true);
                String action = intent.getAction();
                if (action != null) {
                    // Each hash test only narrows the candidates, and equals confirms the action.
                    // An action matching none of the three is left alone apart from the consumed
                    // flag.
                    int hashCode = action.hashCode();
                    if (hashCode != 1036106934) {
                        if (hashCode != -1719171774) {
                            if (hashCode == -295504778 && action.equals("site.zenlato.callkit.RESTORE")) {
                                // The event task is posted to the main looper rather than run
                                // here.
                                Handler handler = new Handler(Looper.getMainLooper());

                                JsEventTask task = new JsEventTask(16, "onPipRestore", MapsKt.emptyMap());

                                handler.post(task);
                                return;
                            }
                        } else if (action.equals("site.zenlato.callkit.OPEN")) {
                            String callId = intent.getStringExtra("id");
                            if (callId != null) {
                                String urlRaw = intent.getStringExtra("url");
                                synchronized (store) {
                                    // Ownership is checked again under the store's lock, because
                                    // it may have changed between the first check and taking the
                                    // lock.
                                    if (!store.isOwner(activity, userIdValue)) {
                                        return;
                                    }
                                    ArrayList openedCalls = store.getOpenedCalls(activity);
                                    // A call id already in the opened list ends processing, so the
                                    // same call is not recorded twice.
                                    if (!openedCalls.isEmpty()) {
                                        for (Object obj : openedCalls) {
                                            JSONObject alreadyOpened = (JSONObject) obj;
                                            String opensId = alreadyOpened.optString("id");
                                            if (Intrinsics.areEqual(opensId, callId)) {
                                                return;
                                            }
                                        }
                                    }

                                    List acknowledgedCalls = store.readCallList(activity, "acknowledged");
                                    if (!acknowledgedCalls.isEmpty()) {
                                        for (Object obj : acknowledgedCalls) {
                                            JSONObject acknowledged = (JSONObject) obj;
                                            String ackId = acknowledged.optString("id");
                                            if (Intrinsics.areEqual(ackId, callId)) {
                                                long until = acknowledged.optLong("until");
                                                // Only an acknowledgement whose until lies in the
                                                // future blocks the open. A missing until reads as 0
                                                // through optLong, which counts as expired, as does
                                                // any until not after the current time.
                                                if (!(until <= System.currentTimeMillis())) {
                                                    return;
                                                }
                                            }
                                        }
                                    }

                                    List recentPushes = store.readCallList(activity, "pushMetadata");
                                    JSONObject found = null;
                                    for (Object obj : recentPushes) {
                                        JSONObject push = (JSONObject) obj;
                                        String pushId = push.optString("id");
                                        if (Intrinsics.areEqual(pushId, callId)) {
                                            found = push;
                                            break;
                                        }
                                    }
                                    JSONObject push = found;
                                    String type;
                                    // With no matching push entry, the record falls back to type
                                    // "unknown" and an empty chatId.
                                    if (push == null || (type = push.optString("type")) == null) {
                                        type = "unknown";
                                    }
                                    String chatId;
                                    if (push == null || (chatId = push.optString("chatId")) == null) {
                                        chatId = "";
                                    }
                                    JSONObject openEntry = new JSONObject()
                                            .put("id", callId)
                                            .put("userId", userIdValue)
                                            .put("type", type)
                                            .put("chatId", chatId)
                                            .put("url", NativeCallStore.sanitizeOrigin(urlRaw))
                                            .put("createdAt", System.currentTimeMillis());
                                    // CollectionsKt.plus returns a new list with the entry
                                    // appended, and that list replaces the stored "opened" calls.
                                    List updatedOpens = CollectionsKt.plus(openedCalls, openEntry);
                                    store.saveCalls(activity, "opened", updatedOpens);

                                    EventDispatchTask task = new EventDispatchTask(activity.getApplicationContext(), userIdValue, 17, "onNotificationOpen", MapsKt.emptyMap());

                                    new Handler(Looper.getMainLooper()).post(task);
                                    return;
                                }
                            }
                        }
                    } else if (action.equals("site.zenlato.callkit.ANSWER")) {
                        String callId = intent.getStringExtra("callId");
                        if (callId != null) {
                            CallStateManager manager = CallStateManager.INSTANCE;
                            // All reads and writes of the active-call list happen under
                            // CallStateManager's lock, and the owner check is repeated there.
                            synchronized (manager) {
                                if (!store.isOwner(activity, userIdValue)) {
                                    return;
                                }
                                ArrayList active = manager.getActiveCalls(activity);
                                JSONObject activeCall = null;
                                for (Object obj : active) {
                                    JSONObject candidate = (JSONObject) obj;
                                    if (Intrinsics.areEqual(candidate.optString("callId"), callId)) {
                                        activeCall = candidate;
                                        break;
                                    }
                                }
                                JSONObject call = activeCall;
                                if (call == null) {
                                    return;
                                }
                                // A call that is already answered is left untouched, so a repeated
                                // ANSWER intent does not push back its deadline or post onAnswer
                                // again.
                                if (call.optBoolean("answered")) {
                                    return;
                                }
                                // The deadline is 30 seconds from now. For example, at 1,000,000
                                // ms it becomes 1,030,000 ms, and scheduleTimeout at 309 receives
                                // that same value.
                                call.put("answered", true).put("answerDeadline", System.currentTimeMillis() + 30000L);
                                manager.saveActiveCalls(activity, active);
                                // The notification is cancelled by tag "zenlato-call-" + callId and
                                // id 0; only a notification posted with that tag and id is
                                // affected.
                                activity.getSystemService(NotificationManager.class).cancel("zenlato-call-" + callId, 0);
                                CallNotifier.dismiss(callId);

                                CallStateManager.scheduleTimeout(activity, call, call.optLong("answerDeadline"));
                                Map event = MapsKt.mapOf(new Pair<>("callId", callId), new Pair<>("userId", userIdValue));

                                EventDispatchTask task = new EventDispatchTask(activity.getApplicationContext(), userIdValue, 17, "onAnswer", event);

                                new Handler(Looper.getMainLooper()).post(task);
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged. Writing throw in front
            // only satisfies the compiler, because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy(MainActivity activity) {
        // References are cleared only when they point at this activity, so destroying an older
        // instance after a newer one has started keeps the newer references.
        Activity current = currentActivity != null ? (Activity) currentActivity.get() : null;
        boolean isCurrent = current == activity;
        if (isCurrent) {
            currentActivity = null;
            resumed = false;
        }
        Activity pipCurrent = PipState.activityRef != null ? (Activity) PipState.activityRef.get() : null;
        boolean isPip = pipCurrent == activity;
        if (isPip) {
            // The overlay is detached from its parent before the PiP references are dropped and
            // PipState.active is cleared.
            if (PipState.overlayView != null) {
                LinearLayout pipView = PipState.overlayView != null ? (LinearLayout) PipState.overlayView.get() : null;
                if (pipView != null) {
                    ViewParent parent = pipView.getParent();
                    ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (parentGroup != null) {
                        parentGroup.removeView(pipView);
                    }
                }
            }
            PipState.overlayView = null;
            PipState.activityRef = null;
            PipState.active = false;
        }
    }

    @Override
    public void onUserLeaveHint(MainActivity activity) {
        int sdk = Build.VERSION.SDK_INT;
        // Picture-in-picture is entered automatically only on API 26 up to but not including API
        // 31. It also needs an active call, an activity not already in PiP, and device support.
        // The aspect ratio is square when squareSource is set and 9:16 otherwise.
        if (sdk >= Build.VERSION_CODES.O) {
            if (sdk < Build.VERSION_CODES.S && CallForegroundService.activeCallId != null && !activity.isInPictureInPictureMode()) {
                if (activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                    Rational ratio = PipState.squareSource != null
                            ? new Rational(1, 1)
                            : new Rational(9, 16);
                    try {
                        PipController.prepare();
                        PipController.enter(activity, PipParamsFactory.newBuilder()
                                .setAspectRatio(ratio)
                                .build());
                    } catch (IllegalStateException ignored) {
                    }
                }
            }
        }
    }

    @Override
    public void onStart(MainActivity activity) {
        // The activity becomes both the current activity and the PiP activity.
        currentActivity = new WeakReference(activity);
        CallNotifications.createChannels(activity);
        PipState.activityRef = new WeakReference(activity);

        // The tag lookup makes sure only one PipFragment is added to the fragment manager.
        // commitAllowingStateLoss lets the commit go through even if state was already saved.
        Object pipFragment = activity.getSupportFragmentManager().findFragmentByTag("zenlato-call-pip");
        if (pipFragment == null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            PipFragment fragment = new PipFragment();
            String tag = "zenlato-call-pip";
            transaction.add(fragment, tag);
            transaction.commitAllowingStateLoss();
        }
        new Handler(Looper.getMainLooper()).post(new NoopRunnable(4));
        // The launch intent is processed on every start. Intents already processed are skipped
        // through the consumed extra.
        handleIntent(activity, activity.getIntent());
    }

    @Override
    public void onResume(MainActivity activity) {
        currentActivity = new WeakReference(activity);
        resumed = true;
        CallStateManager.INSTANCE.expireStaleCalls(activity);
        if (CallForegroundService.activeCallId != null) {
            AudioRouter.requestFocus();
        }
        // Resuming outside PiP mode removes the overlay. If PiP was active, it posts onPipChanged
        // with active false, then onPipRestore, in that order. A pending restore left over from
        // earlier also posts onPipRestore.
        if (!activity.isInPictureInPictureMode()) {

            if (PipState.overlayView != null) {
                LinearLayout pipView = PipState.overlayView != null ? (LinearLayout) PipState.overlayView.get() : null;
                if (pipView != null) {
                    ViewParent parent = pipView.getParent();
                    ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (parentGroup != null) {
                        parentGroup.removeView(pipView);
                    }
                }
            }
            PipState.overlayView = null;
            if (PipState.active) {
                PipState.active = false;
                PipState.restorePending = true;
                Map payload = MapsKt.mapOf(new Pair<>("active", Boolean.FALSE));

                Handler handler = new Handler(Looper.getMainLooper());
                JsEventTask task = new JsEventTask(16, "onPipChanged", payload);

                handler.post(task);
            }
            if (PipState.restorePending) {
                PipState.restorePending = false;
                new Handler(Looper.getMainLooper()).post(new JsEventTask(16, "onPipRestore", MapsKt.emptyMap()));
            }
        }
    }

    @Override
    public void onPause(MainActivity activity) {
        resumed = false;
    }

    @Override
    public boolean onNewIntent(Intent intent) {
        // The return value depends only on the action: true for the three call actions, even when
        // there is no current activity or the intent is rejected, and false for a null action.
        Activity current = currentActivity != null ? (Activity) currentActivity.get() : null;
        if (current != null) {
            handleIntent(current, intent);
        }
        String action = intent.getAction();
        Iterable actions = ArraysKt.asList(new String[]{"site.zenlato.callkit.OPEN", "site.zenlato.callkit.ANSWER", "site.zenlato.callkit.RESTORE"});
        return CollectionsKt.contains(actions, action);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
