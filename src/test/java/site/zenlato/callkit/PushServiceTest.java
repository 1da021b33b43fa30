package site.zenlato.callkit;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import callserver.CallServer;
import unnamed.NativeCallStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    /**
     * Owner is "u1"; pushes carrying any other userId are dropped, as the dropping test shows.
     */
    private CallKitHarness h;

    @Before
    public void setUp() throws Exception {
        h = new CallKitHarness("u1");
    }

    @After
    public void tearDown() {
        h.close();
    }

    @Test
    public void messageIsStoredOnceAndGroupedByThread() throws Exception {
        // The same notificationId arrives twice but yields one stored record and one
        // onNotificationReceived event.
        h.push("type", "notification", "userId", "u1", "notificationId", "n1", "title", "Ann", "body", "Hi", "badge", "3", "thread", "t1");
        h.push("type", "notification", "userId", "u1", "notificationId", "n1", "title", "Ann", "body", "Hi", "badge", "3", "thread", "t1");
        assertEquals(1, NativeCallStore.INSTANCE.readCallList(h.app, "pushMetadata").size());
        assertEquals(List.of("onNotificationReceived {}"), h.events);
        // Message notifications use the tag zenlato-message:OWNER:ID with id 0; badge "3" becomes
        // Notification.number, and thread t1 becomes the group zenlato:u1:t1.
        Notification n = find("zenlato-message:u1:n1", 0);
        assertEquals("Ann", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hi", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(3, n.number);
        assertEquals("zenlato:u1:t1", n.getGroup());

        // A second message in thread t1 brings a summary with the tag zenlato-message-group:u1:t1
        // and id 1, flagged as the group summary.
        h.push("type", "notification", "userId", "u1", "notificationId", "n2", "title", "Ann", "body", "Again", "thread", "t1");
        Notification summary = find("zenlato-message-group:u1:t1", 1);
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
    }

    @Test
    public void incomingCallRingsAndASecondIsDeclined() throws Exception {
        h.push("type", "incoming_call", "userId", "u1", "callId", "c1", "chatId", "ch1", "callerId", "p1", "callerName", "Bob",
                "expiresAt", "2100-01-01T00:00:00Z", "ringSeconds", "30");
        JSONObject call = NativeCallStore.INSTANCE.readCallList(h.app, "calls").get(0);
        assertEquals("c1", call.getString("callId"));
        // The stored expiresAt is in epoch milliseconds and must be later than one minute ago,
        // which the parsed year-2100 time satisfies.
        assertTrue(call.getLong("expiresAt") > System.currentTimeMillis() - 60_000);
        assertNotNull(shadowAlarms().getNextScheduledAlarm());
        // The full-screen intent is present because CallKitDevices.install granted the permission
        // through FullScreenIntents.
        assertNotNull(find("zenlato-call-c1", 0).fullScreenIntent);
        assertTrue(h.events.get(0).startsWith("onIncoming "));

        // While c1 rings, c2 is declined to the server rather than stored; the report carries the
        // push's ringAttempt 2 and the token set by setCallAuth.
        h.push("type", "incoming_call", "userId", "u1", "callId", "c2", "chatId", "ch2", "callerId", "p2",
                "expiresAt", "2100-01-01T00:00:00Z", "ringAttempt", "2");
        List<CallServer.Report> reports = h.server.awaitReports(1, 5000);
        assertEquals("decline c2", reports.get(0).action + " " + reports.get(0).callId);
        assertEquals(2, reports.get(0).body.getInt("ringAttempt"));
        assertEquals("tok-u1", reports.get(0).token);
        // Only c1 stays stored.
        assertEquals(1, NativeCallStore.INSTANCE.readCallList(h.app, "calls").size());
    }

    @Test
    public void cancelEndsTheCallButElsewhereOnlyClosesAnAnsweredOne() throws Exception {
        ring("c1");
        // A cancel without a reason removes the stored call and its notification, and sends onEnd
        // last.
        h.push("type", "call_cancel", "userId", "u1", "callId", "c1");
        assertTrue(NativeCallStore.INSTANCE.readCallList(h.app, "calls").isEmpty());
        assertEquals(0, h.notifications.getActiveNotifications().length);
        assertTrue(h.events.get(h.events.size() - 1).startsWith("onEnd "));

        ring("c2");
        // Marks c2 answered directly in the store, so the following cancel meets an answered call.
        JSONObject call = NativeCallStore.INSTANCE.readCallList(h.app, "calls").get(0).put("answered", true);
        NativeCallStore.INSTANCE.saveCalls(h.app, "calls", List.of(call));
        h.push("type", "call_cancel", "userId", "u1", "callId", "c2", "reason", "elsewhere");
        // With reason "elsewhere", the answered call stays stored, but its notification is gone.
        assertEquals(1, NativeCallStore.INSTANCE.readCallList(h.app, "calls").size());
        assertEquals(0, h.notifications.getActiveNotifications().length);
    }

    @Test
    public void otherUsersBadIdsAndExpiredCallsAreDropped() throws Exception {
        h.push("type", "notification", "userId", "u2", "notificationId", "n1", "title", "Ann");
        // A callId containing a space and '!' is rejected outright, with nothing stored.
        h.push("type", "incoming_call", "userId", "u1", "callId", "bad id!", "chatId", "ch1", "callerId", "p1", "expiresAt", "2100-01-01T00:00:00Z");
        // An already-expired call is not rung but is recorded under "cancelled".
        h.push("type", "incoming_call", "userId", "u1", "callId", "c3", "chatId", "ch1", "callerId", "p1", "expiresAt", "2001-01-01T00:00:00Z");
        assertTrue(NativeCallStore.INSTANCE.readCallList(h.app, "pushMetadata").isEmpty());
        assertTrue(NativeCallStore.INSTANCE.readCallList(h.app, "calls").isEmpty());
        assertEquals("c3", NativeCallStore.INSTANCE.readCallList(h.app, "cancelled").get(0).getString("callId"));
        assertEquals(0, h.notifications.getActiveNotifications().length);
        assertTrue(h.events.isEmpty());
    }

    @Test
    public void ringAttemptsDecideWhichCancelAndWhichRingCount() throws Exception {
        h.push("type", "incoming_call", "userId", "u1", "callId", "c1", "chatId", "ch1", "callerId", "p1", "expiresAt", "2100-01-01T00:00:00Z", "ringAttempt", "2");
        // A cancel for attempt 1 is older than the ringing attempt 2, so the call stays stored at
        // 2.
        h.push("type", "call_cancel", "userId", "u1", "callId", "c1", "ringAttempt", "1");
        assertEquals(2, NativeCallStore.INSTANCE.readCallList(h.app, "calls").get(0).getInt("ringAttempt"));

        h.push("type", "call_cancel", "userId", "u1", "callId", "c1", "ringAttempt", "2");
        // After attempt 2 is cancelled, a repeat of attempt 2 does not ring again.
        h.push("type", "incoming_call", "userId", "u1", "callId", "c1", "chatId", "ch1", "callerId", "p1", "expiresAt", "2100-01-01T00:00:00Z", "ringAttempt", "2");
        assertTrue(NativeCallStore.INSTANCE.readCallList(h.app, "calls").isEmpty());
        // A higher attempt, 3, rings anew and is stored with its own count.
        h.push("type", "incoming_call", "userId", "u1", "callId", "c1", "chatId", "ch1", "callerId", "p1", "expiresAt", "2100-01-01T00:00:00Z", "ringAttempt", "3");
        assertEquals(3, NativeCallStore.INSTANCE.readCallList(h.app, "calls").get(0).getInt("ringAttempt"));
    }

    @Test
    public void aBlockedMessagesChannelStopsMessagesButABlockedCallsChannelDoesNot() {
        // Blocking the calls channel (importance none) still lets message notifications post.
        h.notifications.createNotificationChannel(new android.app.NotificationChannel("zenlato_calls", "Calls", android.app.NotificationManager.IMPORTANCE_NONE));
        h.push("type", "notification", "userId", "u1", "notificationId", "n1", "title", "Ann");
        find("zenlato-message:u1:n1", 0);

        h.notifications.createNotificationChannel(new android.app.NotificationChannel("zenlato_messages", "Messages", android.app.NotificationManager.IMPORTANCE_NONE));
        h.push("type", "notification", "userId", "u1", "notificationId", "n2", "title", "Ann");
        // With the messages channel blocked, n2 is not posted, so n1 is the only active
        // notification.
        assertEquals(1, h.notifications.getActiveNotifications().length);
    }

    /**
     * Rings a live call from caller p1 in chat ch1, expiring far in the future.
     */
    private void ring(String callId) {
        h.push("type", "incoming_call", "userId", "u1", "callId", callId, "chatId", "ch1", "callerId", "p1", "callerName", "Bob", "expiresAt", "2100-01-01T00:00:00Z");
    }

    private org.robolectric.shadows.ShadowAlarmManager shadowAlarms() {
        return org.robolectric.Shadows.shadowOf(h.app.getSystemService(android.app.AlarmManager.class));
    }

    /**
     * Returns the active notification matching both tag and id, failing the test when none
     * matches, so a bare call also asserts that it was posted.
     */
    private Notification find(String tag, int id) {
        for (StatusBarNotification sbn : h.notifications.getActiveNotifications()) {
            if (tag.equals(sbn.getTag()) && sbn.getId() == id) return sbn.getNotification();
        }
        throw new AssertionError("no notification " + tag + "#" + id);
    }
}
