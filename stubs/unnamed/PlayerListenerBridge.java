// Stand-in: media3's ExoPlayerImpl.ComponentListener; host is the player with its analytics collector.
package unnamed;

public class PlayerListenerBridge {
    public final Player host;

    public PlayerListenerBridge(Player host) {
        this.host = host;
    }

    /** media3's ExoPlayerImpl, as far as the listener reaches it. */
    public static class Player {
        public final AnalyticsDispatcher analytics;

        public Player(AnalyticsDispatcher analytics) {
            this.analytics = analytics;
        }
    }
}
