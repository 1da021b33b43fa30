// Stand-in: media3's AudioRendererEventListener.EventDispatcher: the listener it posts to.
package unnamed;

public class PlayerHost {
    public final Object listenerBridge;

    public PlayerHost(Object listenerBridge) {
        this.listenerBridge = listenerBridge;
    }
}
