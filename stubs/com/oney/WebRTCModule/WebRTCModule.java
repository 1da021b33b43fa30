// Stands for react-native-webrtc's module (served only as source, on npm): the shrunk static
// helpers that its executor tasks call. No WebRTC engine runs here: they return no result.
package com.oney.WebRTCModule;

public abstract class WebRTCModule {
    public abstract void sendEvent(String name, com.facebook.react.bridge.WritableMap params);

    public static Object r(WebRTCModule module, String trackId) {
        return null;
    }

    public static Object v(WebRTCModule module, String trackId) {
        return null;
    }
}
