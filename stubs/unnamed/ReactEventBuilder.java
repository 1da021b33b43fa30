// Stand-in: react-native-webrtc's SerializeUtils: tracks, receivers and transceivers as JS maps.
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

public final class ReactEventBuilder {
    public static WritableMap trackMap(int peerConnectionId, MediaStreamTrack track) {
        WritableMap map = Arguments.createMap();
        map.putInt("pcId", peerConnectionId);
        map.putString("id", track.id());
        map.putString("kind", track.kind());
        map.putBoolean("enabled", track.enabled());
        map.putBoolean("remote", true);
        return map;
    }

    public static WritableMap receiverMap(int peerConnectionId, RtpReceiver receiver) {
        WritableMap map = Arguments.createMap();
        map.putString("id", receiver.id());
        map.putMap("track", trackMap(peerConnectionId, receiver.track()));
        return map;
    }

    public static WritableMap transceiverMap(int peerConnectionId, RtpTransceiver transceiver) {
        WritableMap map = Arguments.createMap();
        map.putString("mid", transceiver.getMid());
        // The direction goes out as the enum constant's name, such as SEND_RECV, whereas
        // react-native-webrtc sends the lowercase WebRTC form, such as sendrecv.
        map.putString("direction", String.valueOf(transceiver.getDirection()));
        map.putMap("receiver", receiverMap(peerConnectionId, transceiver.getReceiver()));
        return map;
    }
}
