// Stand-in: react-native-webrtc's createOffer observer: the module's peer connections.
package unnamed;

public class PeerConnectionOffer {
    public final Object peerConnections;

    public PeerConnectionOffer(Object peerConnections) {
        this.peerConnections = peerConnections;
    }
}
