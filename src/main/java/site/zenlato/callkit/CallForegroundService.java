/*
 * A started, never bound, service that turns each start command into the ongoing-call
 * notification, runs in the foreground with it, and records the start intent's callId and session
 * in static fields before starting AudioRouter. Its destroy removes that notification, stops
 * AudioRouter and clears its static reference, so other code reads the live service and call
 * through these static volatile fields.
 */
package site.zenlato.callkit;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import unnamed.AudioRouter;
import unnamed.CallNotifications;

/**
 * The ongoing-call foreground service: shows the ongoing-call notification and holds call audio
 * while a call is active; its end lets the audio go.
 */
public final class CallForegroundService extends Service {
    public static final int NOTIFICATION_ID = 7301;
    public static volatile CallForegroundService instance;
    public static volatile String activeCallId;
    public static volatile String activeSession;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;
        // Android may pass a null intent, and an empty one stands in for it, so both extras below
        // then read as null.
        Intent start = intent != null ? intent : new Intent();
        Notification notification = CallNotifications.buildOngoingCallNotification(this, start);
        // The overload that takes a foreground service type exists only from API 29 (Q).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        activeCallId = start.getStringExtra("callId");
        activeSession = start.getStringExtra("session");
        AudioRouter.start(this);
        // If the process is killed, the system does not recreate the service until something
        // starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        AudioRouter.stop();
        // This is cleared only while it still points here, so an older instance's destroy cannot
        // wipe a newer instance.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
