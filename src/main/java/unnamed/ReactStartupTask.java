/*
 * Runs one of two startup steps for a ReactStartup, chosen by kind: kind 0 launches its launcher,
 * and any other kind binds the host and wraps the host's current React context.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReactStartupTask implements Function0 {
    public final int kind;
    public final ReactStartup startup;

    public ReactStartupTask(ReactStartup reactStartup, int i) {
        this.kind = i;
        this.startup = reactStartup;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ReactStartup reactStartup = this.startup;
        switch (this.kind) {
            case 0:
                reactStartup.getLauncher().launch();
                return unit;
            default:
                // The binding is replaced before the context check, so it is set even when no
                // context is available.
                reactStartup.binding = new HostBinding(11, reactStartup.getHost());
                ReactApplicationContext reactContext = reactStartup.getHost().contextProvider.get();
                if (reactContext != null) {
                    reactStartup.contextHelper = new ReactContextHelper(reactContext);
                    return unit;
                }
                // missingContext is called, and if it returns, invoke returns null rather than
                // Unit.
                StartupErrors.missingContext();
                return null;
        }
    }
}
