// Stand-in: react-native-webrtc's PeerConnectionObserver under its shrunk names: b id, d connection, e stream id to tag, f tag to stream, g remote tracks, h video track adapters, i module, a() next transceiver id.
package com.oney.WebRTCModule;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.PeerConnection;

import unnamed.VideoTrackAdapters;

public class c {
    public int b;
    public PeerConnection d;
    public final Map<String, String> e = new HashMap<>();
    public final Map<String, Object> f = new HashMap<>();
    public final Map<String, Object> g = new HashMap<>();
    public VideoTrackAdapters h;
    public WebRTCModule i;
    private int nextTransceiverId;

    public int a() {
        return nextTransceiverId++;
    }
}
