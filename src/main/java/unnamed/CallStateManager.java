/*
 * Manages the lifecycle of incoming-call records kept in NativeCallStore. It schedules answer
 * timeouts with both an alarm and a main-thread task, marks calls answered, ends calls and expires
 * overdue ones. getActiveCalls runs expireStaleCalls first and then returns only the owner's
 * records; callers change that list and hand it back to saveActiveCalls. endCall removes the
 * record and adds a short-lived cancellation marker. It then clears the notification and
 * foreground service and can append an "ended" event and post an onEnd dispatch to the main
 * thread.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import site.zenlato.callkit.CallForegroundService;

/**
 * Call records live in the NativeCallStore lists "calls", "cancelled" and "ended". The mutating methods
 * lock this singleton so their read-modify-write steps do not interleave.
 */
public final class CallStateManager {
   /**
    * Shared instance: endCallWithDefaults calls into it, and the synchronized methods lock on it.
    * Because Java locks are reentrant, endCall can call addCancelledCall, and expireStaleCalls can
    * call endCall, while the lock is held.
    */
   public static final CallStateManager INSTANCE = new CallStateManager();
   /**
    * Main-looper handler that scheduleTimeout uses to post its in-process timeout task.
    */
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());

   /**
    * Converts the call to a map through JsonMaps and keeps only the seven listed keys, in the
    * converted map's iteration order. For example, {callId:"a", expiresAt:5, media:"audio"}
    * becomes {callId:"a", media:"audio"}, and fields such as confirmed or answerDeadline are
    * dropped.
    */
   public static LinkedHashMap filterCallFields(JSONObject call) {
      LinkedHashMap fields = JsonMaps.toMap(call);
      LinkedHashMap filtered = new LinkedHashMap<>();
      Iterator entries = fields.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         String key = (String)entry.getKey();
         String[] allowedKeys = new String[]{"callId", "chatId", "callerId", "media", "answered", "userId", "ringAttempt"};
         if (ArraysKt.asList(allowedKeys).contains(key)) {
            filtered.put(entry.getKey(), entry.getValue());
         }
      }

      return filtered;
   }

   /**
    * Rebuilds the PendingIntent from the same action, callId and userId that scheduleTimeout uses,
    * so AlarmManager can match and cancel the pending alarm. A missing callId or userId makes
    * getString throw, and that JSONException reaches the caller unwrapped through sneakyThrow.
    */
   public static void cancelTimeoutAlarm(Context context, JSONObject call) {
      try {
         AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
         String callId = call.getString("callId");
         String userId = call.getString("userId");
         PendingIntent intent = CallIntentHelper.createBroadcastPendingIntent(context, "site.zenlato.callkit.TIMEOUT", callId, userId);
         alarmManager.cancel(intent);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Reads defaultsMask as bit flags: 8 drops the reason, 16 suppresses the ended event, and 32
    * suppresses the notifyEnded call. For example, mask 24 (8|16) ends the call with a null reason
    * and no event, but still calls notifyEnded. Other bits are ignored.
    */
   public static void endCallWithDefaults(Context context, String callId, boolean byUser, String reason, int defaultsMask) {
      String resolvedReason = (defaultsMask & 8) != 0 ? null : reason;
      boolean dispatchEvent = (defaultsMask & 16) == 0;
      boolean cancelNotification = (defaultsMask & 32) == 0;
      INSTANCE.endCall(context, callId, byUser, resolvedReason, dispatchEvent, cancelNotification);
   }

   public static void cancelAllCalls(ReactApplicationContext context) {
      // Cancels the timeout alarm of every stored call, whatever its userId. The stored lists
      // themselves are left unchanged.
      Iterator calls = NativeCallStore.INSTANCE.readCallList(context, "calls").iterator();

      while(calls.hasNext()) {
         cancelTimeoutAlarm(context, (JSONObject)calls.next());
      }

      CallServiceLauncher.stop(context);
      NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
      // NotificationManager.cancelAll removes every notification this app has posted, not only
      // call notifications.
      notificationManager.cancelAll();
      CallNotifier.dismiss(null);
   }

   /**
    * Returns epoch milliseconds. It returns null for null input, for text that does not match the
    * shape below, or when parsing fails.
    */
   public static Long parseIsoTimestamp(String iso) {
      Object fallback = null;
      Object result;
      try {
         if (iso == null) {
            return null;
         }

         // Requires whole seconds, an optional fraction and either Z or a ±hh:mm offset. A missing
         // offset or a ±hhmm offset makes the method return null.
         Pattern isoPattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(?:\\.\\d+)?(?:Z|[+-]\\d{2}:\\d{2})");
         if (!isoPattern.matcher(iso).matches()) {
            return null;
         }

         DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
         // Non-lenient parsing rejects out-of-range fields such as month 13 or minute 61. The
         // resulting ParseException becomes a null result.
         format.setLenient(false);
         // Fractional seconds are removed before parsing.
         Pattern fractionPattern = Pattern.compile("\\.\\d+");
         // Because the fraction is dropped, ".987" adds nothing and the result is truncated to
         // whole seconds.
         String withoutFraction = fractionPattern.matcher(iso).replaceAll("");
         Date date = format.parse(withoutFraction);
         if (date != null) {
            result = date.getTime();
         } else {
            result = null;
         }
      } catch (Throwable e) {
         // Any failure, checked or not, is captured here and becomes the null fallback below, so
         // this method never throws.
         result = new FailedResult(e);
      }

      return (Long)(!(result instanceof FailedResult) ? result : fallback);
   }

   /**
    * timeout is an absolute wall-clock time in milliseconds, because RTC_WAKEUP compares it with
    * System.currentTimeMillis. Both the alarm and the posted task are keyed to that time.
    */
   public static void scheduleTimeout(Context context, JSONObject call, long timeout) throws JSONException {
      Context appContext = context.getApplicationContext();
      String callId = call.getString("callId");
      String userId = call.getString("userId");
      PendingIntent intent = CallIntentHelper.createBroadcastPendingIntent(appContext, "site.zenlato.callkit.TIMEOUT", callId, userId);
      // The PendingIntent matches the one cancelTimeoutAlarm rebuilds, so answering or ending the
      // call can cancel this alarm.
      appContext.getSystemService(AlarmManager.class).setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeout, intent);
      ContextTask timeoutTask = new ContextTask(appContext, 1);
      long remaining = timeout - System.currentTimeMillis();
      // The handler delay is at least 1 ms. A timeout that passed 500 ms ago therefore posts with
      // a delay of 1. postDelayed counts uptime, so while the device sleeps this task can run
      // later than the alarm.
      long delay = remaining < 1L ? 1L : remaining;
      mainHandler.postDelayed(timeoutTask, delay);
   }

   /**
    * Expiry runs first and may call endCall, which rewrites "calls". The list is then read afresh,
    * so calls ended there are not returned. The result is a new list holding only entries whose
    * userId passes isOwner.
    */
   public final synchronized ArrayList<JSONObject> getActiveCalls(Context context) {
      this.expireStaleCalls(context);
      Iterable calls = NativeCallStore.INSTANCE.readCallList(context, "calls");
      ArrayList activeCalls = new ArrayList<>();

      for (Object call : calls) {
         JSONObject callObject = (JSONObject)call;
         if (NativeCallStore.INSTANCE.isOwner(context, callObject.optString("userId"))) {
            activeCalls.add(call);
         }
      }

      return activeCalls;
   }

   /**
    * Stores the owner's calls, as getActiveCalls gave them, beside the other users' stored calls.
    */
   public final synchronized void saveActiveCalls(Context context, List activeCalls) {
      // Non-owner entries come first, in stored order, and the given list is appended after them.
      // Any owner call left out of activeCalls is therefore removed from storage.
      ArrayList calls = new ArrayList<>();
      for (JSONObject call : NativeCallStore.INSTANCE.readCallList(context, "calls")) {
         if (!NativeCallStore.INSTANCE.isOwner(context, call.optString("userId"))) {
            calls.add(call);
         }
      }

      calls.addAll(activeCalls);
      NativeCallStore.INSTANCE.saveCalls(context, "calls", calls);
   }

   public final synchronized void answerCall(ReactApplicationContext context, String callId) {
      try {
         // getActiveCalls may itself end this call if it is already overdue, in which case the
         // lookup below finds nothing and the method returns.
         ArrayList activeCalls = this.getActiveCalls(context);
         Iterator iterator = activeCalls.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while(!Intrinsics.areEqual(((JSONObject)found).optString("callId"), callId));

         JSONObject call = (JSONObject)found;
         if (call == null) {
            return;
         }

         // Setting answered and confirmed and dropping answerDeadline makes both expiry conditions
         // in expireStaleCalls false, so this call is no longer expired automatically. The object
         // is changed in place inside activeCalls, which is why the whole list is saved next.
         call.put("answered", true).put("confirmed", true).remove("answerDeadline");
         this.saveActiveCalls(context, activeCalls);
         cancelTimeoutAlarm(context, call);
         NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
         // The notification tag is "zenlato-call-" plus the callId, with id 0. endCall cancels the
         // same tag.
         notificationManager.cancel("zenlato-call-".concat(callId), 0);
         CallNotifier.dismiss(callId);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Looks for the first stored call with this callId whose userId is the owner. The foreground
    * service's active call counts as a match even when no stored record exists.
    */
   public final synchronized void endCall(Context context, String callId, boolean byUser, String reason, boolean dispatchEvent, boolean cancelNotification) {
      try {
         Iterable calls = NativeCallStore.INSTANCE.readCallList(context, "calls");
         Iterator iterator = calls.iterator();
         Object found;
         JSONObject candidate;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
            candidate = (JSONObject)found;
         } while(!Intrinsics.areEqual(candidate.optString("callId"), callId) || !NativeCallStore.INSTANCE.isOwner(context, candidate.optString("userId")));

         JSONObject call = (JSONObject)found;
         String activeCallId = CallForegroundService.activeCallId;
         boolean isForegroundCall = Intrinsics.areEqual(CallForegroundService.activeCallId, callId);
         String session;
         // The session is read only when the ended call is the one the foreground service holds.
         if (isForegroundCall) {
            session = CallForegroundService.activeSession;
         } else {
            session = null;
         }

         int defaultRingAttempt = 0;
         // With no stored record and no foreground match, only a cancellation marker with
         // ringAttempt 0 is written. Notifications, the service and events are left alone.
         if (call == null && !isForegroundCall) {
            this.addCancelledCall(context, callId, 0);
            return;
         }

         if (call != null) {
            cancelTimeoutAlarm(context, call);
         }

         NativeCallStore store = NativeCallStore.INSTANCE;
         // Filters by callId alone, so every entry with this id is removed, whichever user it
         // belongs to.
         ArrayList remainingCalls = new ArrayList<>();
         for (Object other : calls) {
            if (!Intrinsics.areEqual(((JSONObject)other).optString("callId"), callId)) {
               remainingCalls.add(other);
            }
         }

         store.saveCalls(context, "calls", remainingCalls);
         // The marker keeps the stored ringAttempt, or 0 when only the foreground call matched.
         this.addCancelledCall(context, callId, call != null ? call.optInt("ringAttempt") : 0);
         NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
         notificationManager.cancel("zenlato-call-".concat(callId), 0);
         CallNotifier.dismiss(callId);
         if (isForegroundCall) {
            CallServiceLauncher.stop(context);
         }

         // The cancelNotification flag decides whether CallNotifier.notifyEnded is called, with
         // code 12. expireStaleCalls passes true only for answered calls.
         if (cancelNotification) {
            CallNotifier.notifyEnded(context, callId, null, call != null ? call.optInt("ringAttempt") : 0, 12);
         }

         if (dispatchEvent) {
            // The event carries ringAttempt, callId, byUser and the owner's userId. It adds
            // session only when that is non-blank, and reason only when it is "unanswered" or
            // "failed". For example, reason "busy" is left out.
            JSONObject event = new JSONObject()
                    .put("ringAttempt", call != null ? call.optInt("ringAttempt") : defaultRingAttempt).put("callId", callId)
                    .put("byUser", byUser);
            NativeCallStore eventStore = NativeCallStore.INSTANCE;
            JSONObject endedEvent = event.put("userId", eventStore.getOwner(context));
            if (session != null && !StringsKt.isBlank(session)) {
               endedEvent.put("session", session);
            }

            String[] knownReasons = new String[]{"unanswered", "failed"};
            if (CollectionsKt.contains(ArraysKt.asList(knownReasons), reason)) {
               endedEvent.put("reason", reason);
            }

            // The event is appended to a new copy of the "ended" list and saved; nothing here
            // prunes that list. The same event, as a map, is then posted to the main thread as an
            // "onEnd" dispatch for that userId.
            eventStore.saveCalls(context, "ended", CollectionsKt.plus(eventStore.readCallList(context, "ended"), endedEvent));
            String userId = endedEvent.optString("userId");
            LinkedHashMap payload = JsonMaps.toMap(endedEvent);
            Context appContext = context.getApplicationContext();
            new Handler(Looper.getMainLooper()).post(new EventDispatchTask(appContext, userId, 17, "onEnd", payload));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Walks a snapshot of "calls", so the endCall rewrites during the loop do not disturb the
    * iteration. Only the owner's calls are checked. A missing expiresAt or answerDeadline reads as
    * 0 and therefore counts as overdue at once.
    */
   public final void expireStaleCalls(Context context) {
      synchronized (this) {
         long now = System.currentTimeMillis();

         for (JSONObject call : (List<JSONObject>)NativeCallStore.INSTANCE.readCallList(context, "calls")) {
            if (NativeCallStore.INSTANCE.isOwner(context, call.optString("userId"))) {
               boolean answered = call.optBoolean("answered");
               // Unanswered calls expire at "expiresAt"; answered but unconfirmed ones at "answerDeadline".
               if (!answered && call.optLong("expiresAt") <= now || answered
                       && !call.optBoolean("confirmed") && call.optLong("answerDeadline") <= now) {
                  String staleCallId = call.optString("callId");
                  // Answered calls end with reason "failed" and a notifyEnded call. Unanswered
                  // ones end with "unanswered" and no notifyEnded call. Both dispatch the ended
                  // event.
                  this.endCall(context, staleCallId, false, answered ? "failed" : "unanswered", true, answered);
               }
            }
         }
      }
   }

   /**
    * Keeps at most one marker per callId, with the larger of the old and new ringAttempt. For
    * example, an existing marker with 2 plus a new call with 0 stores 2.
    */
   public final synchronized void addCancelledCall(Context context, String callId, int ringAttempt) throws JSONException {
      long now = System.currentTimeMillis();
      Iterable cancelledCalls = NativeCallStore.INSTANCE.readCallList(context, "cancelled");
      Iterator iterator = cancelledCalls.iterator();
      Object existing;
      do {
         if (!iterator.hasNext()) {
            existing = null;
            break;
         }

         existing = iterator.next();
      } while(!Intrinsics.areEqual(((JSONObject)existing).optString("callId"), callId));

      JSONObject existingCall = (JSONObject)existing;
      int previousAttempt = existingCall != null ? existingCall.optInt("ringAttempt") : 0;
      NativeCallStore store = NativeCallStore.INSTANCE;
      ArrayList retained = new ArrayList<>();

      for (Object entry : cancelledCalls) {
         JSONObject cancelled = (JSONObject)entry;
         // Besides the marker being replaced, markers whose until time has passed (until ≤ now)
         // are dropped here.
         if (!Intrinsics.areEqual(cancelled.optString("callId"), callId) && cancelled.optLong("until") > now) {
            retained.add(entry);
         }
      }

      // Cancellation markers are kept for ten minutes.
      store.saveCalls(context, "cancelled",
              CollectionsKt.plus(retained,
              new JSONObject().put("callId", callId).put("ringAttempt", Math.max(previousAttempt, ringAttempt))
              .put("until", now + 600000L)));
   }

   /**
    * Rethrows any Throwable, checked ones included, without wrapping. The unchecked cast is erased
    * at runtime. The RuntimeException return type lets callers write "throw sneakyThrow(t)", so
    * the compiler treats that branch as ending.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
