// Stands for react-native-webrtc's PeerConnectionObserver under its shrunk names: b id, i module.
package com.oney.WebRTCModule;

public class c {
    public int b;
    public WebRTCModule i;
}
