// Stand-in: media3's ExoPlayerImpl.ComponentListener: the player with its analytics collector.
package unnamed;

public class PlayerEventRelay {
    public final Player player;

    public PlayerEventRelay(Player player) {
        this.player = player;
    }

    public static class Player {
        public EventDispatcher analyticsCollector;
    }
}
