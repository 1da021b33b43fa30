/*
 * Runs one of many native call-module operations, chosen by the selector an instance is built
 * with, on the argument array passed to invoke. Each branch reads its arguments by fixed position,
 * then works on call state through CallStateManager, on stored calls and the owner through
 * NativeCallStore, on notifications, or on a private preferences file shared with the permission
 * flow. Selectors 0 to 19 have their own branch and any other value reports the install source.
 * Void actions return Unit.INSTANCE, queries return lists, maps, strings or null, and any
 * throwable leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import site.zenlato.callkit.CallForegroundService;

/**
 * One class serves many module functions: the CallKitModule gives each branch its context, and
 * selector picks the branch.
 */
public final class CallModuleFunction implements Function1 {
    /**
     * Values 0 to 19 select a case; every other value runs the install-source branch under
     * default.
     */
    public final int selector;
    public final CallKitModule module;

    public CallModuleFunction(CallKitModule callKitModule, int i) {
        this.selector = i;
        this.module = callKitModule;
    }

    /**
     * Every branch casts obj to Object[], so any other argument type fails with
     * ClassCastException, which is rethrown as is.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.selector) {
                case 0:
                    Object[] objArr = (Object[]) obj;
                    // getClass() works only as a null check: a null argument array throws
                    // NullPointerException before any argument is read.
                    objArr.getClass();
                    String str = (String) objArr[0];
                    CallStateManager.INSTANCE.answerCall(this.module.getReactContext(), str);
                    return Unit.INSTANCE;
                case 1:
                    Object[] objArr2 = (Object[]) obj;
                    objArr2.getClass();
                    Map map = (Map) objArr2[0];
                    // Only Boolean.TRUE starts the service; a missing, false or non-Boolean active
                    // value takes the stop path.
                    if (Intrinsics.areEqual(map.get("active"), Boolean.TRUE)) {
                        ReactApplicationContext reactContext = this.module.getReactContext();
                        CallServiceLauncher.start(reactContext, map);
                    } else {
                        // Stops when no call is marked active in the foreground service or when
                        // the update names that same call, so an inactive update for call "b"
                        // while "a" is active leaves the service running.
                        if (CallForegroundService.activeCallId == null || Intrinsics.areEqual(map.get("callId"), CallForegroundService.activeCallId)) {
                            CallServiceLauncher.stop(this.module.getReactContext());
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    Object[] objArr3 = (Object[]) obj;
                    objArr3.getClass();
                    String userId = (String) objArr3[0];
                    NativeCallStore zenlatoCallStore = NativeCallStore.INSTANCE;
                    CallKitModule callKitModule = this.module;
                    // Example: stored owner "a" and userId "  " normalize to "a" versus null,
                    // which differ, so everything is cleared; a stored null with a blank or null
                    // userId matches and nothing changes.
                    String ownerUserId = zenlatoCallStore.getOwner(callKitModule.getReactContext());
                    // A blank user id counts as no owner
                    if (!Intrinsics.areEqual(ownerUserId, (userId == null || StringsKt.isBlank(userId)) ? null : userId)) {
                        // Call state and notifications are wiped before the new owner is stored, so
                        // nothing from the previous owner is left under the new one.
                        CallStateManager.cancelAllCalls(callKitModule.getReactContext());
                        NotificationManagerCompat.from(callKitModule.getReactContext()).cancelAll();
                        zenlatoCallStore.setOwner(callKitModule.getReactContext(), userId);
                    }
                    return Unit.INSTANCE;
                case 3:
                    Object[] objArr4 = (Object[]) obj;
                    CallKitModule callKitModule2 = this.module;
                    objArr4.getClass();
                    Map map2 = (Map) objArr4[0];
                    // A null config also cancels every notification, and the null is then passed
                    // on to saveConfig.
                    if (map2 == null) {
                        NotificationManagerCompat.from(callKitModule2.getReactContext()).cancelAll();
                    }
                    NativeCallStore.INSTANCE.saveAuth(callKitModule2.getReactContext(), map2);
                    return Unit.INSTANCE;
                case 4:
                    Object[] objArr5 = (Object[]) obj;
                    objArr5.getClass();
                    Promise promise2 = (Promise) objArr5[0];
                    CallKitModule callKitModule3 = this.module;
                    // Channels are created before the permission check, so they exist whether or
                    // not a prompt is shown.
                    CallNotifications.createChannels(callKitModule3.getReactContext());
                    // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU);
                    // below that, or once granted, the promise resolves at once with whether
                    // notifications are enabled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(callKitModule3.getReactContext(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        // The flag is written with commit(), synchronously, before the prompt;
                        // case 18 reads it to tell "denied" apart from "notDetermined".
                        callKitModule3.getReactContext().getSharedPreferences("zenlato_native_calls", Context.MODE_PRIVATE).edit().putBoolean("permissionRequested", true).commit();
                        AppContext.Permissions permissionRequesterOrNull = callKitModule3.getAppContext().getPermissions();
                        // Without a permissions manager the promise is rejected; otherwise
                        // PermissionResultListener gets the promise and is left to settle it.
                        if (permissionRequesterOrNull == null) {
                            promise2.reject("E_NO_PERMISSIONS", "Notification permission manager unavailable", null);
                        } else {
                            permissionRequesterOrNull.request(new PermissionResultListener(callKitModule3, promise2), "android.permission.POST_NOTIFICATIONS");
                        }
                    } else {
                        promise2.resolve(CallNotifications.areNotificationsEnabled(callKitModule3.getReactContext()));
                    }
                    return Unit.INSTANCE;
                case 5:
                    Object[] objArr6 = (Object[]) obj;
                    objArr6.getClass();
                    NativeCallStore.INSTANCE.dismissReceivedCall(this.module.getReactContext(), (String) objArr6[0]);
                    return Unit.INSTANCE;
                case 6:
                    Object[] objArr7 = (Object[]) obj;
                    objArr7.getClass();
                    NativeCallStore.INSTANCE.acknowledgeCall(this.module.getReactContext(), (String) objArr7[0]);
                    return Unit.INSTANCE;
                case 7:
                    Object[] objArr8 = (Object[]) obj;
                    objArr8.getClass();
                    // Cases 7 and 10 make the same call with the promise from index 0.
                    CallKitModule.requestFcmToken(this.module, (Promise) objArr8[0]);
                    return Unit.INSTANCE;
                case 8:
                    Object[] objArr9 = (Object[]) obj;
                    objArr9.getClass();
                    Map details = (Map) objArr9[1];
                    // Argument order is (level, details): index 0 holds the string and index 1 the
                    // map; the last two tracking arguments are null.
                    String level = (String) objArr9[0];
                    Analytics.track(this.module.getReactContext(), level, details, null, null);
                    return Unit.INSTANCE;
                case 9:
                    Object[] objArr10 = (Object[]) obj;
                    CallKitModule callKitModule4 = this.module;
                    objArr10.getClass();
                    // Any Number is accepted and truncated by intValue(), e.g. 0.9 becomes 0 and
                    // clears notifications, while 1 or more leaves them all in place.
                    int intValue = ((Number) objArr10[0]).intValue();
                    // With no unread messages left, clear the message notifications
                    if (intValue <= 0) {
                        ReactApplicationContext reactContext3 = callKitModule4.getReactContext();
                        Object systemService = reactContext3.getSystemService(NotificationManager.class);
                        systemService.getClass();
                        StatusBarNotification[] activeNotifications = ((NotificationManager) systemService).getActiveNotifications();
                        activeNotifications.getClass();
                        // Matching notifications are gathered from the active snapshot first, then
                        // each is tracked and canceled in a second pass.
                        ArrayList arrayList = new ArrayList();
                        int length = activeNotifications.length;
                        int i = 0;
                        while (i < length) {
                            StatusBarNotification statusBarNotification = activeNotifications[i];
                            String tag = statusBarNotification.getTag();
                            // Only tags starting with "zenlato-message:" or "zenlato-message-group:"
                            // qualify; untagged notifications are kept.
                            if ((tag == null || !TextOps.startsWith(tag, "zenlato-message:", false)) && ((tag = statusBarNotification.getTag()) == null || !TextOps.startsWith(tag, "zenlato-message-group:", false))) {
                                i++;
                            } else {
                                arrayList.add(statusBarNotification);
                                i++;
                            }
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            StatusBarNotification statusBarNotification2 = (StatusBarNotification) it.next();
                            ReactApplicationContext reactContext4 = callKitModule4.getReactContext();
                            Pair pair = new Pair("count", Integer.valueOf(intValue));
                            // Each cleared notification is tracked with the count that triggered
                            // it (0 or below) and its own tag, before it is canceled.
                            Analytics.track(reactContext4, "notification_cleared_badge", MapsKt.mapOf(pair), null, statusBarNotification2.getTag());
                            ReactApplicationContext reactContext5 = callKitModule4.getReactContext();
                            Object systemService2 = reactContext5.getSystemService(NotificationManager.class);
                            systemService2.getClass();
                            ((NotificationManager) systemService2).cancel(statusBarNotification2.getTag(), statusBarNotification2.getId());
                        }
                    }
                    return Unit.INSTANCE;
                case 10:
                    Object[] objArr11 = (Object[]) obj;
                    objArr11.getClass();
                    CallKitModule.requestFcmToken(this.module, (Promise) objArr11[0]);
                    return Unit.INSTANCE;
                case 11:
                    Object[] objArr12 = (Object[]) obj;
                    objArr12.getClass();
                    String endReason = (String) objArr12[1];
                    String callId = (String) objArr12[0];
                    // Argument order is (callId, endReason); the call is ended with false and 48
                    // as fixed arguments.
                    CallStateManager.endCallWithDefaults(this.module.getReactContext(), callId, false, endReason, 48);
                    return Unit.INSTANCE;
                case 12:
                    ((Object[]) obj).getClass();
                    // Each opened call becomes a map without its createdAt key; LinkedHashMap
                    // keeps the remaining keys in the order JsonMaps produced them.
                    ArrayList opened = NativeCallStore.INSTANCE.getOpenedCalls(this.module.getReactContext());
                    ArrayList openedMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(opened, 10));
                    Iterator it2 = opened.iterator();
                    while (it2.hasNext()) {
                        LinkedHashMap entryMap = JsonMaps.toMap((JSONObject) it2.next());
                        LinkedHashMap filtered = new LinkedHashMap();
                        for (Map.Entry entry : (Set<Map.Entry>) entryMap.entrySet()) {
                            if (!Intrinsics.areEqual((String) entry.getKey(), "createdAt")) {
                                filtered.put(entry.getKey(), entry.getValue());
                            }
                        }
                        openedMaps.add(filtered);
                    }
                    return openedMaps;
                case 13:
                    ((Object[]) obj).getClass();
                    NativeCallStore zenlatoCallStore3 = NativeCallStore.INSTANCE;
                    CallKitModule callKitModule5 = this.module;
                    // Only the first opened call is handled; with none stored the result is null.
                    JSONObject firstOpened = (JSONObject) CollectionsKt.firstOrNull(zenlatoCallStore3.getOpenedCalls(callKitModule5.getReactContext()));
                    if (firstOpened != null) {
                        ReactApplicationContext reactContext6 = callKitModule5.getReactContext();
                        // getString throws JSONException when the id key is missing, which leaves
                        // invoke through rethrow.
                        String openedId = firstOpened.getString("id");
                        openedId.getClass();
                        // The call is acknowledged in the store before its data is returned.
                        zenlatoCallStore3.acknowledgeCall(reactContext6, openedId);
                        // The result holds only the url key, or is an empty map when the stored
                        // call has no url.
                        LinkedHashMap openedMap = JsonMaps.toMap(firstOpened);
                        LinkedHashMap urlOnly = new LinkedHashMap();
                        for (Map.Entry entry2 : (Set<Map.Entry>) openedMap.entrySet()) {
                            if (Intrinsics.areEqual((String) entry2.getKey(), "url")) {
                                urlOnly.put(entry2.getKey(), entry2.getValue());
                            }
                        }
                        return urlOnly;
                    }
                    return null;
                case 14:
                    ((Object[]) obj).getClass();
                    // A stored registration error comes back as {code: error}; no stored value
                    // gives null.
                    String registrationError = this.module.getReactContext().getSharedPreferences("zenlato_native_calls", Context.MODE_PRIVATE).getString("registrationError", null);
                    if (registrationError != null) {
                        return MapsKt.mapOf(new Pair("code", registrationError));
                    }
                    return null;
                case 15:
                    ((Object[]) obj).getClass();
                    ArrayList calls = CallStateManager.INSTANCE.getActiveCalls(this.module.getReactContext());
                    ArrayList callMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(calls, 10));
                    Iterator it3 = calls.iterator();
                    while (it3.hasNext()) {
                        // Each active call is narrowed by filterCallFields before being returned.
                        callMaps.add(CallStateManager.filterCallFields((JSONObject) it3.next()));
                    }
                    return callMaps;
                case 16:
                    ((Object[]) obj).getClass();
                    ReactApplicationContext context = this.module.getReactContext();
                    ArrayList endedMaps;
                    // Locking CallStateManager.INSTANCE keeps the read and the clear together
                    // against other code holding the same lock, so an ended call saved between the
                    // two steps is not wiped unseen.
                    synchronized (CallStateManager.INSTANCE) {
                        Iterable iterable = NativeCallStore.INSTANCE.readCallList(context, "ended");
                        ArrayList ownedEnded = new ArrayList();
                        for (Object entry : iterable) {
                            // Only ended calls whose userId the store accepts as the owner are
                            // returned; optString gives "" when userId is missing.
                            if (NativeCallStore.INSTANCE.isOwner(context, ((JSONObject) entry).optString("userId"))) {
                                ownedEnded.add(entry);
                            }
                        }
                        // The whole ended list is emptied, including entries the owner filter
                        // dropped, so those are never returned later.
                        NativeCallStore.INSTANCE.saveCalls(context, "ended", CollectionsKt.emptyList());
                        endedMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(ownedEnded, 10));
                        Iterator it4 = ownedEnded.iterator();
                        while (it4.hasNext()) {
                            endedMaps.add(JsonMaps.toMap((JSONObject) it4.next()));
                        }
                    }
                    return endedMaps;
                case 17:
                    Object[] objArr13 = (Object[]) obj;
                    CallKitModule callKitModule6 = this.module;
                    objArr13.getClass();
                    Object result = null;
                    // Exit info exists from Android 11 (R); on older versions result stays null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Object exitInfo;
                        try {
                            Object activityService = callKitModule6.getReactContext().getSystemService(Context.ACTIVITY_SERVICE);
                            activityService.getClass();
                            Iterable historicalExitInfos = ActivityManagerCompat.historicalExitInfos((ActivityManager) activityService, callKitModule6.getReactContext().getPackageName());
                            historicalExitInfos.getClass();
                            Object match = null;
                            // Takes the first record whose process name equals the package name,
                            // so records from the app's other processes are skipped; the platform
                            // lists records newest first.
                            for (Object next : historicalExitInfos) {
                                if (Intrinsics.areEqual(((ApplicationExitInfo) next).getProcessName(), callKitModule6.getReactContext().getPackageName())) {
                                    match = next;
                                    break;
                                }
                            }
                            ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) match;
                            if (applicationExitInfo != null) {
                                int reason = applicationExitInfo.getReason();
                                String reasonName;
                                // Native and Java crashes both map to "crash"; any reason not
                                // listed maps to "unknown".
                                switch (reason) {
                                    case ApplicationExitInfo.REASON_EXIT_SELF:
                                        reasonName = "self_exit";
                                        break;
                                    case ApplicationExitInfo.REASON_SIGNALED:
                                        reasonName = "signal";
                                        break;
                                    case ApplicationExitInfo.REASON_LOW_MEMORY:
                                        reasonName = "low_memory";
                                        break;
                                    case ApplicationExitInfo.REASON_CRASH:
                                    case ApplicationExitInfo.REASON_CRASH_NATIVE:
                                        reasonName = "crash";
                                        break;
                                    case ApplicationExitInfo.REASON_ANR:
                                        reasonName = "anr";
                                        break;
                                    case ApplicationExitInfo.REASON_USER_REQUESTED:
                                        // From Android 14 (UPSIDE_DOWN_CAKE) this reports
                                        // "user_requested", on earlier versions
                                        // "user_requested_or_update".
                                        reasonName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? "user_requested" : "user_requested_or_update";
                                        break;
                                    case ApplicationExitInfo.REASON_PACKAGE_UPDATED:
                                        reasonName = "package_updated";
                                        break;
                                    default:
                                        reasonName = "unknown";
                                        break;
                                }
                                Pair[] pairArr = new Pair[3];
                                Long timestamp = applicationExitInfo.getTimestamp();
                                pairArr[0] = new Pair("at", timestamp);
                                pairArr[1] = new Pair("reason", reasonName);
                                // "evidence" marks the OS exit record as the source of the reason.
                                pairArr[2] = new Pair("evidence", "os_exit_info");
                                exitInfo = MapsKt.mapOf(pairArr);
                            } else {
                                exitInfo = null;
                            }
                        } catch (Throwable th) {
                            // Any failure while reading exit info is wrapped here instead of
                            // thrown.
                            exitInfo = new FailedResult(th);
                        }
                        // A FailedResult never reaches result, so a failure returns null just like
                        // having no record.
                        if (!(exitInfo instanceof FailedResult)) {
                            result = exitInfo;
                        }
                    }
                    return (Map) result;
                case 18:
                    ((Object[]) obj).getClass();
                    CallKitModule callKitModule7 = this.module;
                    // Enabled gives "authorized"; otherwise below Android 13, or with the
                    // permission granted but notifications off, or once a prompt was recorded, it
                    // gives "denied"; only an ungranted, never-prompted Android 13+ state gives
                    // "notDetermined".
                    return CallNotifications.areNotificationsEnabled(callKitModule7.getReactContext()) ? "authorized" : (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(callKitModule7.getReactContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED || callKitModule7.getReactContext().getSharedPreferences("zenlato_native_calls", Context.MODE_PRIVATE).getBoolean("permissionRequested", false)) ? "denied" : "notDetermined";
                case 19:
                    ((Object[]) obj).getClass();
                    // Each received call is returned as a map, in the order the store lists them.
                    ArrayList pending = NativeCallStore.INSTANCE.getReceivedCalls(this.module.getReactContext());
                    ArrayList receivedMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(pending, 10));
                    Iterator it6 = pending.iterator();
                    while (it6.hasNext()) {
                        receivedMaps.add(JsonMaps.toMap((JSONObject) it6.next()));
                    }
                    return receivedMaps;
                default:
                    ((Object[]) obj).getClass();
                    CallKitModule callKitModule8 = this.module;
                    Object installInfo;
                    try {
                        PackageManager packageManager = callKitModule8.getReactContext().getPackageManager();
                        String packageName = callKitModule8.getReactContext().getPackageName();
                        // Android 11+ reports installer and initiator separately; older versions
                        // report the single installer name under both keys.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                            installSourceInfo.getClass();
                            String installingPackageName = installSourceInfo.getInstallingPackageName();
                            String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                            Pair[] pairArr2 = new Pair[2];
                            pairArr2[0] = new Pair("installingPackage", installingPackageName);
                            pairArr2[1] = new Pair("initiatingPackage", initiatingPackageName);
                            installInfo = MapsKt.mapOf(pairArr2);
                        } else {
                            String installerPackageName = packageManager.getInstallerPackageName(packageName);
                            Pair[] pairArr3 = new Pair[2];
                            pairArr3[0] = new Pair("installingPackage", installerPackageName);
                            pairArr3[1] = new Pair("initiatingPackage", installerPackageName);
                            installInfo = MapsKt.mapOf(pairArr3);
                        }
                    } catch (Throwable th2) {
                        installInfo = new FailedResult(th2);
                    }
                    // Any failure, such as NameNotFoundException from getInstallSourceInfo, yields
                    // an empty map instead of an error.
                    return (Map) (ResultChecks.isFailure(installInfo) != null ? MapsKt.emptyMap() : installInfo);
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave invoke unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
