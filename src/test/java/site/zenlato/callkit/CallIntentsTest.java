/*
 * Robolectric tests of the call kit's notification and intent paths for one signed-in user, u1.
 * Each test pushes payloads through the harness, finds the posted notifications by tag, and either
 * launches their intents into MainActivity or sends them as broadcasts. It then checks the calls
 * stored in NativeCallStore, the JS events recorded in h.events and the reports that reached
 * h.server.
 */
package site.zenlato.callkit;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import site.zenlato.zenlato.MainActivity;
import site.zenlato.zenlato.R;
import unnamed.AudioRouter;
import unnamed.CallIntentHelper;
import unnamed.CallServiceLauncher;
import unnamed.NativeCallStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallIntentsTest {
    private CallKitHarness h;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new harness for user u1.
        h = new CallKitHarness("u1");
    }

    @After
    public void tearDown() {
        h.close();
    }

    @Test
    public void openAnswerAndRestoreReachTheApp() throws Exception {
        // The notification posted for this push is tagged "zenlato-message:" followed by the user
        // id and the notification id, which is the tag the next lookup uses.
        h.push("type", "notification", "userId", "u1", "notificationId", "n1", "title", "Ann");
        launch(find("zenlato-message:u1:n1").contentIntent);
        assertEquals("n1", ((JSONObject) NativeCallStore.INSTANCE.getOpenedCalls(h.app).get(0)).getString("id"));
        assertTrue(h.events.contains("onNotificationOpen {}"));

        ring("c1", "45");
        // Builds the incoming-call screen from the intent saved in the notification's full-screen
        // intent.
        Intent screenIntent = shadowOf(find("zenlato-call-c1").fullScreenIntent).getSavedIntent();
        IncomingCallActivity screen = Robolectric.buildActivity(IncomingCallActivity.class, screenIntent).setup().get();
        // Adds a stored call for another user, u2, before answering, so the test can check that
        // answering c1 changes only c1's entry.
        List<JSONObject> calls = new ArrayList<>(NativeCallStore.INSTANCE.readCallList(h.app, "calls"));
        calls.add(new JSONObject().put("callId", "c2").put("userId", "u2"));
        NativeCallStore.INSTANCE.saveCalls(h.app, "calls", calls);
        launch(action(find("zenlato-call-c1"), "site.zenlato.callkit.ANSWER"));
        assertTrue(call("c1").getBoolean("answered"));
        // another user's stored call is kept
        assertEquals("u2", call("c2").getString("userId"));
        // Answering from the notification also finishes the incoming screen that was already open.
        assertTrue(screen.isFinishing());
        assertTrue(h.events.contains("onAnswer {callId=c1, userId=u1}"));

        launch(CallIntentHelper.buildLaunchIntent(h.app, "site.zenlato.callkit.RESTORE", "u1", "c1", null, null, 48));
        assertTrue(h.events.contains("onPipRestore {}"));
    }

    @Test
    public void forgedAndOtherUsersIntentsAreIgnored() throws Exception {
        ring("c1", "45");
        // This intent is valid for c1 but has its callId extra overwritten to c9; the next intent
        // is one built for user u2. Neither may answer c1 or emit onAnswer.
        Intent forged = CallIntentHelper.buildLaunchIntent(h.app, "site.zenlato.callkit.ANSWER", "u1", "c1", null, null, 48).putExtra("callId", "c9");
        launch(forged);
        launch(CallIntentHelper.buildLaunchIntent(h.app, "site.zenlato.callkit.ANSWER", "u2", "c1", null, null, 48));
        assertFalse(call("c1").getBoolean("answered"));
        assertFalse(h.events.toString().contains("onAnswer"));
    }

    @Test
    public void declineEndsTheCallAndTellsTheServer() throws Exception {
        ring("c1", "45");
        // Decline is sent as a broadcast, not launched as an activity. It must clear the stored
        // calls, report "decline c1" to the server and end with a user-made onEnd event.
        fire(action(find("zenlato-call-c1"), "site.zenlato.callkit.DECLINE"));
        assertTrue(NativeCallStore.INSTANCE.readCallList(h.app, "calls").isEmpty());
        assertEquals("decline c1", report(0));
        assertTrue(h.events.get(h.events.size() - 1).startsWith("onEnd {ringAttempt=0, callId=c1, byUser=true"));
    }

    @Test
    public void timeoutEndsAnUnansweredCallAsUnanswered() throws Exception {
        // With a one-second ring, the timeout alarm is fired by hand after sleeping just past that
        // time.
        ring("c1", "1");
        AlarmManager alarms = h.app.getSystemService(AlarmManager.class);
        PendingIntent timeout = shadowOf(alarms).getNextScheduledAlarm().operation;
        Thread.sleep(1100);
        fire(timeout);
        assertTrue(NativeCallStore.INSTANCE.readCallList(h.app, "calls").isEmpty());
        String ended = h.events.get(h.events.size() - 1);
        // The event text is the failure message, so a failing run shows what actually arrived.
        assertTrue(ended, ended.startsWith("onEnd ") && ended.contains("reason=unanswered"));
    }

    @Test
    public void incomingScreenShowsTheCallerAndItsButtonsWork() throws Exception {
        ring("c1", "45");
        Intent screen = shadowOf(find("zenlato-call-c1").fullScreenIntent).getSavedIntent();
        IncomingCallActivity activity = Robolectric.buildActivity(IncomingCallActivity.class, screen).setup().get();
        // "Bob" is the callerName that ring puts in the push.
        assertEquals("Bob", ((TextView) activity.findViewById(R.id.zenlato_caller_name)).getText().toString());
        activity.findViewById(R.id.zenlato_answer).performClick();
        assertEquals("site.zenlato.callkit.ANSWER", shadowOf(h.app).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());

        // The first screen has finished, so a second screen is built from the same intent to test
        // decline. The idle that follows lets the decline work run before the checks.
        IncomingCallActivity second = Robolectric.buildActivity(IncomingCallActivity.class, screen).setup().get();
        second.findViewById(R.id.zenlato_decline).performClick();
        h.idle();
        assertTrue(NativeCallStore.INSTANCE.readCallList(h.app, "calls").isEmpty());
        assertEquals("decline c1", report(0));
    }

    @Test
    public void callServiceShowsTheOngoingCallHoldsItsAudioAndStops() throws Exception {
        // AudioRouter keeps its manager in a static field; clearing it stops an earlier test's
        // instance from carrying over.
        AudioRouter.audioManager = null;
        AudioManager audio = h.app.getSystemService(AudioManager.class);
        // Starting only records the service intent, so the test builds the service from that
        // intent and runs create and onStartCommand itself.
        CallServiceLauncher.start(h.app, Map.of("active", true, "callId", "c1", "userId", "u1", "name", "Bob"));
        Intent started = shadowOf(h.app).getNextStartedService();
        ServiceController<CallForegroundService> controller = Robolectric.buildService(CallForegroundService.class, started).create().startCommand(0, 1);
        CallForegroundService service = controller.get();
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        assertEquals("Bob", ongoing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("c1", CallForegroundService.activeCallId);
        assertNotNull(CallForegroundService.instance);
        // Idling runs the posted audio setup before the test checks the audio mode, the earpiece
        // route and the onAudioSession event.
        h.idle();
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, audio.getCommunicationDevice().getType());
        assertEquals("onAudioSession {active=true}", h.events.get(h.events.size() - 1));

        // Stopping clears activeCallId at once, but the instance stays set until the service is
        // destroyed.
        CallServiceLauncher.stop(h.app);
        assertEquals(CallForegroundService.class.getName(), shadowOf(h.app).getNextStoppedService().getComponent().getClassName());
        assertNull(CallForegroundService.activeCallId);
        controller.destroy();
        h.idle();
        assertNull(CallForegroundService.instance);
        // The service's end lets the call audio go.
        assertFalse(AudioRouter.focusGranted);
        // The abandoned request must be the same object that AudioRouter kept when it took focus.
        assertEquals(AudioRouter.focusRequest, shadowOf(audio).getLastAbandonedAudioFocusRequest());
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertNull(audio.getCommunicationDevice());
        assertEquals("onAudioSession {active=false}", h.events.get(h.events.size() - 1));
    }

    /**
     * The expiry is far in the future, so only ringSeconds decides when the call times out.
     */
    private void ring(String callId, String ringSeconds) {
        h.push("type", "incoming_call", "userId", "u1", "callId", callId, "chatId", "ch1", "callerId", "p1", "callerName", "Bob",
                "expiresAt", "2100-01-01T00:00:00Z", "ringSeconds", ringSeconds);
    }

    private JSONObject call(String callId) {
        for (JSONObject call : NativeCallStore.INSTANCE.readCallList(h.app, "calls")) {
            if (call.optString("callId").equals(callId)) return call;
        }
        throw new AssertionError("no call " + callId);
    }

    /**
     * Waits up to 5000 ms for index + 1 server reports and gives the chosen one as "action
     * callId".
     */
    private String report(int index) throws InterruptedException {
        List<callserver.CallServer.Report> reports = h.server.awaitReports(index + 1, 5000);
        return reports.get(index).action + " " + reports.get(index).callId;
    }

    private void launch(PendingIntent pending) {
        launch(shadowOf(pending).getSavedIntent());
    }

    /**
     * Builds MainActivity through setup, idles so its posted work runs, then tears it down so the
     * next launch starts with a new activity.
     */
    private void launch(Intent intent) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        h.idle();
        main.pause().stop().destroy();
    }

    private void fire(PendingIntent pending) {
        h.app.sendBroadcast(shadowOf(pending).getSavedIntent());
        h.idle();
    }

    /**
     * Selects the notification action whose saved intent has the given action string, and fails
     * the test if there is none.
     */
    private PendingIntent action(Notification n, String action) {
        for (Notification.Action a : n.actions) {
            if (action.equals(shadowOf(a.actionIntent).getSavedIntent().getAction())) return a.actionIntent;
        }
        throw new AssertionError("no action " + action);
    }

    /**
     * Searches only the currently active notifications, so a notification that was cancelled is
     * reported as missing.
     */
    private Notification find(String tag) {
        for (StatusBarNotification sbn : h.notifications.getActiveNotifications()) {
            if (tag.equals(sbn.getTag())) return sbn.getNotification();
        }
        throw new AssertionError("no notification " + tag);
    }
}
