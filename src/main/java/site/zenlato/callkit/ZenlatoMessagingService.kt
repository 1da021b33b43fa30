/*
 * Receives Firebase Cloud Messaging callbacks and turns data messages into stored state, system
 * notifications and events posted to the main looper. A new token is saved only while FCM is
 * enabled, and a deleted-messages notice is reported as a push registration error. Each received
 * message is first tracked with its delivery metadata. It is then dropped unless FCM is configured
 * and its userId is owned, and otherwise handled by its "type": "notification", "call_cancel" or
 * "incoming_call". Call handling runs under the CallStateManager.INSTANCE lock and notification
 * bookkeeping under the NativeCallStore.INSTANCE lock, so concurrent messages read and rewrite the
 * stored lists one at a time.
 */
package site.zenlato.callkit

import android.app.Notification
import android.app.NotificationManager
import android.os.Handler
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.regex.Pattern
import org.json.JSONObject
import unnamed.CallIntentHandler
import unnamed.EventDispatchTask
import unnamed.JsEventTask
import unnamed.NativeCallStore
import unnamed.Analytics

/**
 * Holds no fields of its own. Every piece of state is read from and written to named lists such as
 * "calls", "cancelled", "pushMetadata" and "received" through NativeCallStore and
 * CallStateManager.
 */
internal class ZenlatoMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // While FCM is not enabled, the refreshed token is dropped rather than stored.
        if (!NativeCallStore.isFcmEnabled(this)) return
        NativeCallStore.INSTANCE.setPushToken(this, token)
    }

    override fun onDeletedMessages() {
        // No payload survives deleted messages, so only this fixed code is reported, through the
        // same event name used for registration errors.
        val payloadMap = mapOf(Pair("code", "fcm_messages_deleted"))
        Handler(Looper.getMainLooper()).post(JsEventTask(16, "onPushRegistrationError", payloadMap))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Copies the data into a mutable map. A missing key reads as null, and each branch below
        // treats null as absent.
        val payloadMap = HashMap<String, String>(remoteMessage.data)

        val isFcmEnabled = NativeCallStore.isFcmEnabled(this)
        val userId = payloadMap["userId"]
        val ownsUser = NativeCallStore.INSTANCE.isOwner(this, userId)
        val messageId = remoteMessage.messageId
        
        // These parameters are tracked before the configured and owner checks, so rejected
        // messages are counted too.
        val params = mapOf(
            Pair("configured", isFcmEnabled),
            Pair("owned", ownsUser),
            Pair("foreground", CallIntentHandler.resumed),
            Pair("priority", remoteMessage.priority),
            Pair(
                "originalPriority", when (remoteMessage.originalPriority) {
                    // Only 1 and 2 pass through unchanged; any other value, for example 5, is
                    // reported as 0.
                    1 -> 1
                    2 -> 2
                    else -> 0
                },
            ),
            Pair("sentAt", remoteMessage.sentTime),
            Pair("ttl", remoteMessage.ttl),
        )
        
        Analytics.track(this, "fcm_received", params, messageId)

        // The configured check comes first, so a message failing both checks is tracked only as
        // fcm_unconfigured.
        if (!isFcmEnabled) {
            Analytics.track(this, "fcm_unconfigured", messageId = remoteMessage.messageId)
            return
        }
        if (!ownsUser) {
            Analytics.track(this, "fcm_wrong_owner", messageId = remoteMessage.messageId)
            return
        }

        if (payloadMap["type"] == "notification") {
            // The id comes from the payload, then the FCM message id, then a freshly made token. A
            // redelivered message without a payload id keeps its FCM id and can match the
            // duplicate check, while a fresh token never matches an earlier entry.
            val notificationId = payloadMap["notificationId"] ?: remoteMessage.messageId ?: unnamed.ClipTextSource.newToken()
            // Holding the NativeCallStore lock makes the read, duplicate check and both appends one
            // step for every path that locks the same object.
            synchronized(NativeCallStore.INSTANCE) {
                val notifUserId = payloadMap["userId"]
                // Ownership is checked again inside the lock, with an explicit null guard on the
                // user id.
                val isNotifOwner = notifUserId != null && NativeCallStore.INSTANCE.isOwner(this, notifUserId)
                if (isNotifOwner) {
                    val typeStr = payloadMap["analyticsType"]
                    // A missing analyticsType becomes "unknown" and a missing chatId becomes an
                    // empty string; both are cut to 128 characters.
                    val resolvedType = if (typeStr != null) typeStr.take(128) else "unknown"
                    val chatIdStr = payloadMap["chatId"]
                    val resolvedChatId = if (chatIdStr != null) chatIdStr.take(128) else ""
                    
                    val notifJSON = JSONObject()
                        .put("id", notificationId)
                        .put("userId", notifUserId)
                        .put("type", resolvedType)
                        .put("chatId", resolvedChatId)

                    // Each notification id is recorded and announced only once
                    val existingMeta = NativeCallStore.INSTANCE.readCallList(this, "pushMetadata")
                    val isDuplicate = existingMeta.isNotEmpty() && existingMeta.any { it.optString("id") == notificationId }
                    if (!isDuplicate) {
                        NativeCallStore.INSTANCE.saveCalls(this, "pushMetadata", NativeCallStore.INSTANCE.readCallList(this, "pushMetadata").plus(notifJSON))
                        NativeCallStore.INSTANCE.saveCalls(this, "received", NativeCallStore.INSTANCE.readCallList(this, "received").plus(notifJSON))
                        // The event carries an empty map, so the notification details exist only
                        // in the stored lists. Posting from inside the lock only queues it; it
                        // runs later on the main thread.
                        Handler(Looper.getMainLooper()).post(EventDispatchTask(applicationContext, notifUserId, 17, "onNotificationReceived", emptyMap<String, Any?>()))
                    }
                }
            }

            // Display runs after the lock is released and does not depend on the duplicate check.
            // A repeated id is therefore posted again, and with the same tag it replaces the
            // earlier notification instead of adding one.
            val payloadUserId = payloadMap["userId"]
            val userOwnsNotification = payloadUserId != null && NativeCallStore.INSTANCE.isOwner(this, payloadUserId)
            if (userOwnsNotification) {
                val notifyEnabled = unnamed.CallNotifications.areNotificationsEnabled(this)
                // When notifications are off, the message is tracked and dropped before any
                // channel is created.
                if (!notifyEnabled) {
                    Analytics.track(this, "notification_denied", messageId = notificationId)
                    return
                }
                unnamed.CallNotifications.createChannels(this)
                // This check runs after createChannels, so it sees the channels that call set up.
                if (!unnamed.CallNotifications.canShowNotifications(this)) {
                    Analytics.track(this, "notification_channel_blocked", messageId = notificationId)
                    return
                }

                val launchIntent = unnamed.CallIntentHelper.buildLaunchIntent(this, "site.zenlato.callkit.OPEN", payloadUserId, null, notificationId, NativeCallStore.sanitizeOrigin(payloadMap["url"]), 8)
                // The request key joins user and notification id, for example "message:u1:n9" for
                // user "u1" and id "n9".
                val pendingIntent = unnamed.CallIntentHelper.createActivityPendingIntent(this, launchIntent, unnamed.KeyBuilder.join("message:", payloadUserId, ":", notificationId))
                
                val rawThreadStr = payloadMap["thread"]
                // A missing thread stays null, which skips grouping and the group summary below.
                val resolvedThreadStr = if (rawThreadStr != null) rawThreadStr.take(128) else null

                val builder = unnamed.NotificationBuilder(this, "zenlato_messages")
                builder.notification.icon = site.zenlato.zenlato.R.drawable.zenlato_notification
                
                val rawTitle = payloadMap["title"]
                // Title falls back to "Zenlato". Titles are cut to 256 characters, bodies to 2048,
                // and ids and thread names to 128.
                builder.title = unnamed.NotificationBuilder.limitLength(if (rawTitle != null) rawTitle.take(256) else "Zenlato")
                
                val rawBody = payloadMap["body"]
                builder.text = unnamed.NotificationBuilder.limitLength(if (rawBody != null) rawBody.take(2048) else null)
                
                val bigTextStyle = unnamed.BigTextStyle()
                // The expanded text reads the same body with the same 2048-character cut as the
                // collapsed text.
                val rawBigText = payloadMap["body"]
                bigTextStyle.bigText = unnamed.NotificationBuilder.limitLength(if (rawBigText != null) rawBigText.take(2048) else null)
                builder.setStyle(bigTextStyle)
                
                builder.contentIntent = pendingIntent
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                builder.visibility = Notification.VISIBILITY_PRIVATE
                builder.category = "msg"
                builder.priority = Notification.PRIORITY_HIGH
                
                // The group key only exists when a thread is given, and it is scoped per user. For
                // example, user "u1" with thread "t3" gives "zenlato:u1:t3".
                val groupValue = if (resolvedThreadStr != null) unnamed.KeyBuilder.join("zenlato:", payloadUserId, ":", resolvedThreadStr) else null
                if (groupValue != null) {
                    builder.group = groupValue
                    builder.groupAlertBehavior = Notification.GROUP_ALERT_CHILDREN
                }

                val badgeStr = payloadMap["badge"]
                if (badgeStr != null) {
                    val badgeVal = badgeStr.toIntOrNull()
                    if (badgeVal != null) {
                        // A negative badge becomes 0, for example "-3" gives 0. A non-numeric
                        // badge such as "abc" leaves the number unset.
                        builder.number = if (badgeVal < 0) 0 else badgeVal
                    }
                }

                val collapseKey = payloadMap["collapse"]
                // A blank or missing collapse key falls back to the notification id. For example,
                // collapse "c7" for user "u1" gives tag "zenlato-message:u1:c7", so later messages
                // with "c7" replace that notification.
                val collapseString = if (collapseKey != null && !collapseKey.isBlank()) collapseKey else notificationId
                val notificationTag = unnamed.KeyBuilder.join("zenlato-message:", payloadUserId, ":", collapseString)

                try {
                    // Message notifications use id 0 and group summaries use id 1; the count below
                    // depends on this split.
                    unnamed.CallNotifications.getNotificationManager(this).notify(notificationTag, 0, builder.build())
                    val params = mapOf(Pair("foreground", CallIntentHandler.resumed))
                    Analytics.track(this, "notification_posted", params, notificationId, notificationTag)

                    // Without a group there is nothing to summarise, so the method ends after
                    // posting.
                    val activeGroup = groupValue ?: return

                    // Counts only id 0 entries in this group, which leaves out the summary itself.
                    // Two live messages in thread "t3" give 2, so a summary is posted.
                    val activeCount = unnamed.CallNotifications.getNotificationManager(this)
                        .activeNotifications
                        .count { it.notification.group == activeGroup && it.id == 0 }

                    // Several messages in the same thread get a group summary
                    if (activeCount > 1) {
                        val nm = unnamed.CallNotifications.getNotificationManager(this)
                        // The summary tag is fixed per user and thread, so each new summary
                        // replaces the previous one.
                        val summaryTag = "zenlato-message-group:$payloadUserId:$resolvedThreadStr"
                        
                        val summaryBuilder = unnamed.NotificationBuilder(this, "zenlato_messages")
                        summaryBuilder.notification.icon = site.zenlato.zenlato.R.drawable.zenlato_notification
                        summaryBuilder.title = unnamed.NotificationBuilder.limitLength("Zenlato")
                        
                        val rawTitle2 = payloadMap["title"]
                        // The summary text is the title of the message that just arrived.
                        summaryBuilder.text = unnamed.NotificationBuilder.limitLength(if (rawTitle2 != null) rawTitle2.take(256) else null)
                        summaryBuilder.contentIntent = pendingIntent
                        summaryBuilder.group = activeGroup
                        summaryBuilder.groupSummary = true
                        summaryBuilder.groupAlertBehavior = Notification.GROUP_ALERT_CHILDREN
                        summaryBuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
                        summaryBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                        summaryBuilder.visibility = Notification.VISIBILITY_PRIVATE
                        
                        nm.notify(summaryTag, 1, summaryBuilder.build())
                    }
                } catch (e: SecurityException) {
                    // A SecurityException from posting or from reading active notifications is
                    // tracked the same way as notifications being disabled.
                    Analytics.track(this, "notification_denied", messageId = notificationId)
                }
            }
            // Notification messages never reach the call handling below.
            return
        }

        if (payloadMap["type"] == "call_cancel") {
            synchronized(unnamed.CallStateManager.INSTANCE) {
                val incomingCallId = payloadMap["callId"]
                // The call id must be 1 to 128 letters, digits, underscores or hyphens: "abc-1"
                // passes, "a b" fails. Returning here also releases the lock.
                val isValidCallId = incomingCallId != null && Pattern.compile("[A-Za-z0-9_-]{1,128}").matcher(incomingCallId).matches()
                if (!isValidCallId || !NativeCallStore.INSTANCE.isOwner(this, payloadMap["userId"])) return

                val attemptStr = payloadMap["ringAttempt"]
                // A missing or non-numeric ringAttempt counts as attempt 0.
                val targetedAttempt = if (attemptStr != null) attemptStr.toIntOrNull() ?: 0 else 0
                // The cancellation is stored before the active call is looked up, so a cancel that
                // arrives ahead of its incoming_call is still seen by the check in the incoming
                // path.
                unnamed.CallStateManager.INSTANCE.addCancelledCall(this, incomingCallId, targetedAttempt)

                // A cancel for an older ring attempt does not touch a newer one
                val currentActiveCalls = NativeCallStore.INSTANCE.readCallList(this, "calls")
                val activeCall = currentActiveCalls.firstOrNull { it.optString("callId") == incomingCallId }
                // For example, a stored attempt 3 with a cancel for attempt 2 returns here, while
                // a cancel for attempt 3 goes on.
                if (activeCall != null && activeCall.optInt("ringAttempt") > targetedAttempt) return

                // When the call was answered on this device and the reason is "elsewhere", only
                // the ringing notification and notifier are dismissed; the call is not ended.
                if (payloadMap["reason"] == "elsewhere" && activeCall != null && activeCall.optBoolean("answered") == true) {
                    val nm = getSystemService(NotificationManager::class.java)!!
                    nm.cancel("zenlato-call-$incomingCallId", 0)
                    unnamed.CallNotifier.dismiss(incomingCallId)
                    return
                }

                // Any other cancel ends the call, with the reason defaulting to "remote".
                unnamed.CallStateManager.endCallWithDefaults(this, incomingCallId, false, payloadMap["reason"] ?: "remote", 0)
            }
            return
        }

        // Any message type other than the three handled ones is ignored.
        if (payloadMap["type"] != "incoming_call") return
        synchronized(unnamed.CallStateManager.INSTANCE) {
            val callId = payloadMap["callId"]
            val callUserId = payloadMap["userId"]
            val isValidCall = callId != null && callUserId != null && Pattern.compile("[A-Za-z0-9_-]{1,128}").matcher(callId).matches() && NativeCallStore.INSTANCE.isOwner(this, callUserId)
            if (!isValidCall) return
            
            val chatId = payloadMap["chatId"]
            val callerId = payloadMap["callerId"]
            // Both chatId and callerId must be present and non-blank, or the call is dropped
            // without being recorded.
            val isValidCallerId = chatId != null && !chatId.isBlank() && callerId != null && !callerId.isBlank()
            if (!isValidCallerId) return

            val attemptStr = payloadMap["ringAttempt"]
            val parsedAttempt = if (attemptStr != null) attemptStr.toIntOrNull() else null
            val targetedAttempt = parsedAttempt ?: 0

            val nowMs = System.currentTimeMillis()
            // A live cancellation blocks this attempt and every lower one. For example, a cancel
            // stored for attempt 2 blocks attempts 0 to 2 but not 3.
            val isCancelled = NativeCallStore.INSTANCE.readCallList(this, "cancelled").any {
                it.optString("callId") == callId &&
                    it.optLong("until") > nowMs &&
                    it.optInt("ringAttempt") >= targetedAttempt
            }
            if (isCancelled) return

            val activeCallsList = unnamed.CallStateManager.INSTANCE.getActiveCalls(this)
            val existingCall = activeCallsList.firstOrNull { it.optString("callId") == callId }
            if (existingCall != null) {
                // A call that is already answered, or a ring that is not newer, is ignored. A
                // newer ring ends the old entry and goes on to replace it.
                val skipUpdate = existingCall.optBoolean("answered") || targetedAttempt <= existingCall.optInt("ringAttempt")
                if (skipUpdate) return
                unnamed.CallStateManager.endCallWithDefaults(this, callId, false, null, 8)
            }

            // Another call in progress: this one is declined
            val hasOtherCall = activeCallsList.any { it.optString("callId") != callId }
            if (hasOtherCall) {
                unnamed.CallActions.declineCall(this, callId, null, targetedAttempt, 12)
                return
            }

            // An existing CallForegroundService instance also declines the new call, using the
            // same attempt.
            if (CallForegroundService.instance != null) {
                unnamed.CallActions.declineCall(this, callId, null, targetedAttempt, 12)
                return
            }

            val nowSync = System.currentTimeMillis()
            val parsedExpires = unnamed.CallStateManager.parseIsoTimestamp(payloadMap["expiresAt"])
            // A missing or unparseable expiresAt drops the call without recording a cancellation.
            if (parsedExpires == null) return

            // Ring time is taken in seconds and held to 1..120
            val ringSeconds = payloadMap["ringSeconds"]
            val parsedRingLong = if (ringSeconds != null) ringSeconds.toLongOrNull() else null
            val ringSecondsRaw = parsedRingLong ?: 45L
            // For example, "300" is held to 120 and gives 120000 ms, a missing value gives 45000
            // ms, and "0" gives 1000 ms.
            val ringTimeoutMs = ringSecondsRaw.coerceIn(1L, 120L) * 1000L
            // The call expires at whichever comes first, the sender's deadline or the local ring
            // timeout.
            val finalExpiry = minOf(parsedExpires, nowSync + ringTimeoutMs)
            
            if (finalExpiry <= nowSync) {
                // An already expired call is recorded as cancelled, so a late copy of it is
                // blocked by the check above.
                unnamed.CallStateManager.INSTANCE.addCancelledCall(this, callId, targetedAttempt)
                return
            }

            val callerName = payloadMap["callerName"]
            val resolvedCallerName = if (callerName != null) callerName.take(256) else "Zenlato"
            
            val media = payloadMap["media"]
            // Any media value other than "video", including a missing one, is stored as "voice".
            val mediaType = if (media == "video") "video" else "voice"

            val callObj = JSONObject()
                .put("ringAttempt", targetedAttempt)
                .put("callId", callId)
                .put("userId", callUserId)
                .put("chatId", payloadMap["chatId"])
                .put("callerId", payloadMap["callerId"])
                .put("name", resolvedCallerName)
                .put("media", mediaType)
                .put("answered", false)
                .put("expiresAt", finalExpiry)

            // Any stored entry with the same id is replaced, and the new call is appended at the
            // end.
            val filteredList = ArrayList<JSONObject>(activeCallsList.filter { it.optString("callId") != callId })
            NativeCallStore.INSTANCE.saveCalls(this, "calls", filteredList.plus(callObj))

            // The call is saved before the timeout is scheduled, the notification is shown and the
            // event is posted.
            unnamed.CallStateManager.scheduleTimeout(this, callObj, finalExpiry)
            unnamed.CallNotifications.showIncomingCall(this, callObj)

            // The event carries only the fields that filterCallFields returns from the stored call
            // object.
            val filteredCallData = unnamed.CallStateManager.filterCallFields(callObj)
            Handler(Looper.getMainLooper()).post(EventDispatchTask(applicationContext, callUserId, 17, "onIncoming", filteredCallData))
        }
    }

}
