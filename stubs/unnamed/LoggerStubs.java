// Stand-ins for SLF4J's logger factory, logger and substitute logger, under the names the
// fragment uses; they hand on to slf4j-api.
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import org.slf4j.helpers.SubstituteLogger;

interface LoggerSource extends org.slf4j.ILoggerFactory {
}

interface AppLogger extends org.slf4j.Logger {
}

final class QueuedLogger extends SubstituteLogger implements AppLogger {
    QueuedLogger(String name, LinkedBlockingQueue queue, boolean postInitialization) {
        super(name, queue, postInitialization);
    }
}
