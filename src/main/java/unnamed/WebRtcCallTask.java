/*
 * Wraps one of two static WebRTCModule calls for a track id so it can be submitted as a Callable.
 * Kind 0 calls r, every other kind calls v, and the call's result is returned to the caller.
 */
package unnamed;

import com.oney.WebRTCModule.WebRTCModule;

import java.util.concurrent.Callable;

public final class WebRtcCallTask implements Callable {
    public final int kind;
    public final WebRTCModule module;
    public final String trackId;

    public WebRtcCallTask(int kind, WebRTCModule module, String trackId) {
        this.kind = kind;
        this.module = module;
        this.trackId = trackId;
    }

    @Override
    public final Object call() {
        return switch (this.kind) {
            case 0 -> WebRTCModule.r(this.module, this.trackId);
            default -> WebRTCModule.v(this.module, this.trackId);
        };
    }
}
