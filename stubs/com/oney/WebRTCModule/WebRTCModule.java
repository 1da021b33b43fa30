// Stand-in: react-native-webrtc's WebRTCModule; y and O are its shrunk static accessors.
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
