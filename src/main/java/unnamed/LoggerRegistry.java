/*
 * Hands out one SubstituteLogger per name, all sharing eventQueue; the synchronized
 * lookup-then-put keeps two callers from creating separate loggers for one name.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.SubstituteLogger;

public final class LoggerRegistry implements ILoggerFactory {
    public volatile boolean enabled = false;
    public final ConcurrentHashMap<String, SubstituteLogger> loggers = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue<>();

    @Override
    public synchronized Logger getLogger(String domain) {
        SubstituteLogger logger = loggers.get(domain);
        if (logger == null) {
            // enabled is copied in at creation, so changing it later does not reach loggers
            // already made.
            logger = new SubstituteLogger(domain, eventQueue, enabled);
            loggers.put(domain, logger);
        }
        return logger;
    }
}
