package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class LoggerRegistry implements LoggerSource {
    public volatile boolean enabled = false;
    public final ConcurrentHashMap<String, QueuedLogger> loggers = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue<>();

    @Override
    public synchronized AppLogger getLogger(String domain) {
        QueuedLogger logger = loggers.get(domain);
        if (logger == null) {
            logger = new QueuedLogger(domain, eventQueue, enabled);
            loggers.put(domain, logger);
        }
        return logger;
    }
}
