// Stand-in: react-native-webrtc's WebRTCModule (served only as source, on npm); r, v, y and O are its
// shrunk static accessors. No WebRTC engine runs here: r and v return no result.
package com.oney.WebRTCModule;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;

public abstract class WebRTCModule {
    public abstract void sendEvent(String name, WritableMap params);

    /** The module call that y runs with its arguments (its body is not in the tree). */
    public abstract void run(String method, ReadableArray args);

    public static Object r(WebRTCModule module, String trackId) {
        return null;
    }

    public static Object v(WebRTCModule module, String trackId) {
        return null;
    }

    public static void y(WebRTCModule module, String method, ReadableArray args) {
        module.run(method, args);
    }

    /** The connection's transceivers as the JS side reads them: mid and direction of each. */
    public static WritableArray O(Object owner, PeerConnection connection) {
        WritableArray list = Arguments.createArray();
        for (RtpTransceiver t : connection.getTransceivers()) {
            WritableMap map = Arguments.createMap();
            map.putString("mid", t.getMid());
            map.putString("direction", String.valueOf(t.getDirection()));
            list.pushMap(map);
        }
        return list;
    }
}
