package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Map;

import expo.modules.kotlin.Promise;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The one handler behind CallKitModule: each member hands its call on to the body that does that
 * job, a CallModuleFunction selector, a NotificationActionHandler kind or a MediaLibraryLambdas
 * case, with the arguments in the function's parameter order. Where two bodies do the same job,
 * the fuller one is used (endCall keeps its reason, setCallAuth clears notifications on sign-out);
 * on a tie the NotificationActionHandler kind.
 */
public final class CallHandler {
    public final int kind;
    public final CallKitModule module;

    public CallHandler(int i, CallKitModule callKitModule) {
        this.kind = i;
        this.module = callKitModule;
        // The module that creates its handler is the live one: the call kit's events go out
        // through it.
        JsEventTask.module = new WeakReference<>(callKitModule);
    }

    private Object select(int selector, Object... args) {
        return new CallModuleFunction(this.module, selector).invoke(args);
    }

    private Object action(int kind, Object... args) {
        // The kinds used here read only the argument array; they take no promise.
        return new NotificationActionHandler(this.module, kind).invoke(args, null);
    }

    private static Object audio(int kind, Object... args) {
        return new MediaLibraryLambdas(kind).invoke(args);
    }

    public boolean isAudioActive() {
        return (Boolean) audio(26);
    }

    /**
     * Records the audio session state and tells JavaScript, as AudioRouter does when focus
     * changes.
     */
    public void reportAudio(Boolean active) {
        AudioRouter.focusGranted = active;
        Map map = MapsKt.mapOf(new Pair("active", active));
        new Handler(Looper.getMainLooper()).post(new JsEventTask(16, "onAudioSession", map));
    }

    public Object getToken(Promise promise) {
        return select(7, promise);
    }

    public Object getPushToken(Promise promise) {
        return select(10, promise);
    }

    public Object isSandbox() {
        return audio(25);
    }

    public Object getActiveCalls() {
        return select(15);
    }

    public Object endCall(String uuid, String reason) {
        return select(11, uuid, reason);
    }

    public Object completeAnswer(String uuid) {
        return select(0, uuid);
    }

    public Object takeEndedCalls() {
        return select(16);
    }

    public Object setSpeaker(boolean enabled) {
        return audio(22, enabled);
    }

    public Object selectSpeaker(boolean enabled) {
        return audio(23, enabled);
    }

    public Object isAudioSessionActive() {
        return audio(26);
    }

    public Object setCallPip(Map config) {
        return audio(24, config);
    }

    public Object clearCallPip() {
        return audio(27);
    }

    public Object isCallPipActive() {
        return audio(28);
    }

    public Object setCallService(Map config) {
        return action(2, config);
    }

    public Object setPushOwner(String owner) {
        return action(3, owner);
    }

    public Object setCallAuth(Map config) {
        return select(3, config);
    }

    public Object getPreviousProcessExitInfo() {
        return select(17);
    }

    public Object getInstallSource() {
        return select(20);
    }

    public Object getPushPermission() {
        return select(18);
    }

    public Object getReceivedNotifications() {
        return select(19);
    }

    public Object acknowledgeReceivedNotification(String id) {
        return action(6, id);
    }

    public Object getOpenedNotifications() {
        return select(12);
    }

    public Object acknowledgeOpenedNotification(String id) {
        return action(7, id);
    }

    public Object takeOpenedNotification() {
        return select(13);
    }

    public Object getPushRegistrationError() {
        return select(14);
    }

    public Object recordPushDiagnostic(String level, Map details) {
        return select(8, level, details);
    }

    public Object setBadge(int count) {
        return action(8, count);
    }
}
