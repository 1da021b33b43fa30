/*
 * Sends one analytics event for a player host when run; the event number fixed at construction
 * chooses the event code and the invocation object that sendEvent receives. Each branch reaches
 * the analytics dispatcher through the host's listener bridge and stamps the event with the
 * dispatcher's current event time. The constructors that take ids, formats or payloads only fix
 * the event number and keep the host, so nothing from those arguments reaches the event.
 */
package unnamed;

import androidx.media3.common.Format;

public final class ListenerEventRunnable implements Runnable {
    /**
     * Values 0 to 8 each have their own case, and any other value, negative or above 8, takes the
     * default branch.
     */
    public final int event;
    public final PlayerHost player;

    /**
     * Uses event 9, which falls into the default branch and sends 1009. Format and details are
     * not kept.
     */
    public ListenerEventRunnable(PlayerHost host, Format format, EventCallback details) {
        this.event = 9;
        this.player = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Event 0 sends 1029, 1 sends 1011, 2 sends 1010, 3 sends 1032, 4 sends 1008, 5 sends
        // 1012, 6 sends 1007, 7 sends 1031 and 8 sends 1014.
        int event = this.event;
        PlayerHost player = this.player;
        switch (event) {
            case 0: {
                // The bridge is cast from the host field at run time, so the host must hold a
                // PlayerListenerBridge by the time this runs, or the cast throws.
                PlayerListenerBridge bridge = (PlayerListenerBridge) player.listenerBridge;
                String tag = PlayerUtil.TAG;
                AnalyticsDispatcher analytics = bridge.host.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1029, new AnalyticsInvocation(26));
                return;
            }
            case 1: {
                PlayerListenerBridge bridge = (PlayerListenerBridge) player.listenerBridge;
                String tag = PlayerUtil.TAG;
                AnalyticsDispatcher analytics = bridge.host.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1011, new AnalyticsInvocation(25));
                return;
            }
            case 2: {
                PlayerListenerBridge bridge = (PlayerListenerBridge) player.listenerBridge;
                String tag = PlayerUtil.TAG;
                AnalyticsDispatcher analytics = bridge.host.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1010, new AnalyticsInvocation(27));
                return;
            }
            case 3: {
                PlayerListenerBridge bridge = (PlayerListenerBridge) player.listenerBridge;
                String tag = PlayerUtil.TAG;
                AnalyticsDispatcher analytics = bridge.host.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1032, new AnalyticsInvocation(2));
                return;
            }
            case 4: {
                PlayerListenerBridge bridge = (PlayerListenerBridge) player.listenerBridge;
                String tag = PlayerUtil.TAG;
                AnalyticsDispatcher analytics = bridge.host.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1008, new AnalyticsInvocation(10));
                return;
            }
            case 5: {
                PlayerListenerBridge bridge = (PlayerListenerBridge) player.listenerBridge;
                String tag = PlayerUtil.TAG;
                AnalyticsDispatcher analytics = bridge.host.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1012, new AnalyticsInvocation(28));
                return;
            }
            case 6: {
                PlayerListenerBridge bridge = (PlayerListenerBridge) player.listenerBridge;
                String tag = PlayerUtil.TAG;
                AnalyticsDispatcher analytics = bridge.host.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1007, new AnalyticsInvocation(5));
                return;
            }
            case 7: {
                PlayerListenerBridge bridge = (PlayerListenerBridge) player.listenerBridge;
                String tag = PlayerUtil.TAG;
                AnalyticsDispatcher analytics = bridge.host.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1031, new AnalyticsInvocation(15));
                return;
            }
            case 8: {
                PlayerListenerBridge bridge = (PlayerListenerBridge) player.listenerBridge;
                String tag = PlayerUtil.TAG;
                AnalyticsDispatcher analytics = bridge.host.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1014, new AnalyticsInvocation(21));
                return;
            }
            default: {
                PlayerListenerBridge bridge = (PlayerListenerBridge) player.listenerBridge;
                String tag = PlayerUtil.TAG;
                AnalyticsDispatcher analytics = bridge.host.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1009, new AnalyticsInvocation(16));
                return;
            }
        }
    }

    /**
     * Always event 2, which sends code 1010; the id is dropped.
     */
    public ListenerEventRunnable(PlayerHost boxContentState, long id) {
        this.event = 2;
        this.player = boxContentState;
    }

    /**
     * Always event 1, which sends code 1011; the code and both ids are dropped.
     */
    public ListenerEventRunnable(PlayerHost boxContentState, int code, long id, long parentId) {
        this.event = 1;
        this.player = boxContentState;
    }

    /**
     * Takes the event number as given and ignores the payload, so a caller can pick any code,
     * including the default 1009.
     */
    public ListenerEventRunnable(PlayerHost host, Object payload, int event) {
        this.event = event;
        this.player = host;
    }

    /**
     * Always event 4, which sends code 1008; the id and both longs are dropped.
     */
    public ListenerEventRunnable(PlayerHost boxContentState, String id, long parentId, long timestamp) {
        this.event = 4;
        this.player = boxContentState;
    }
}
