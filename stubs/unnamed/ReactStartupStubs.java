// Stand-ins for the React Native host glue around a startup task: the startup holder with its
// launcher and host (whose provider gives the ReactApplicationContext), the host binding, the
// context helper, and the missing-context error.
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import java.util.function.Supplier;

abstract class ReactStartup {
    HostBinding binding;
    ReactContextHelper contextHelper;

    abstract Launcher getLauncher();

    abstract Host getHost();

    interface Launcher {
        void launch();
    }

    static class Host {
        Supplier<ReactApplicationContext> contextProvider;
    }
}

final class HostBinding {
    final int kind;
    final ReactStartup.Host host;

    HostBinding(int kind, ReactStartup.Host host) {
        this.kind = kind;
        this.host = host;
    }
}

final class ReactContextHelper {
    final ReactApplicationContext context;

    ReactContextHelper(ReactApplicationContext context) {
        this.context = context;
    }
}

final class StartupErrors {
    static void missingContext() {
        throw new IllegalStateException("No ReactApplicationContext");
    }
}
