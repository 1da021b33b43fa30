package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

import expo.modules.kotlin.modules.Module;

/**
 * Sends one JS event through the live ZenlatoCallKit module (its sendEvent). Posted to the main
 * looper by the call kit; with no live module the event is dropped, as it is when JavaScript is not
 * running.
 */
public final class JsEventTask implements Runnable {
    /** The live CallKitModule, set when the module is created. */
    public static volatile WeakReference<Module> module;

    public final int kind;
    public final String eventName;
    public final Map payload;

    public JsEventTask(int kind, String eventName, Map payload) {
        this.kind = kind;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public void run() {
        Module live = module != null ? module.get() : null;
        if (live != null) {
            live.sendEvent(eventName, payload);
        }
    }
}
