/*
 * Runs one of four kinds of periodic maintenance, picked by kind, each returning the delay until
 * the next run. Kind 0 trims a DiskLruCache and may rebuild its journal. Kind 1 sends a ping on an
 * Http2Connection. Kind 2 scans a RealConnectionPool, evicts the connection idle longest when a
 * limit is reached, and computes when to scan again. Any other kind just invokes target as a
 * Function0.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

import kotlin.jvm.functions.Function0;

/**
 * Background task whose work is selected by {@code kind}; the returned value is the delay
 * before the next run, or -1 when it should not run again.
 */
public final class BackgroundTask extends Task {

    /**
     * Only 0, 1 and 2 have their own branch; every other value takes the default branch.
     */
    public final int kind;
    /**
     * Must match kind (DiskLruCache, Http2Connection, RealConnectionPool, or Function0 otherwise),
     * or the cast in runOnce throws ClassCastException.
     */
    public final Object target;

    public BackgroundTask(Object target, String name, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same effect as the other constructor, with name and target in swapped order.
     */
    public BackgroundTask(String name, Object target, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long runOnce() {
        switch (kind) {
            case 0: {
                DiskLruCache cache = (DiskLruCache) target;
                // The trim and the journal step run under the cache's monitor, so other code that
                // synchronizes on the cache cannot interleave with them.
                synchronized (cache) {
                    // Work runs only when the cache is initialized and not closed. Either way the
                    // task does not repeat.
                    if (cache.initialized && !cache.closed) {
                        try {
                            cache.trimToSize();
                        } catch (IOException e) {
                            // A failed trim is recorded, and the journal step still runs.
                            cache.mostRecentTrimFailed = true;
                        }
                        try {
                            if (cache.journalRebuildRequired()) {
                                cache.rebuildJournal();
                                // Once the journal has been rewritten, the redundant-operation
                                // count starts again from zero.
                                cache.redundantOpCount = 0;
                            }
                        } catch (IOException e2) {
                            cache.mostRecentRebuildFailed = true;
                            // After a failed rebuild, journal writes go to a sink over a
                            // BlackholeSink instead of the journal that could not be rebuilt.
                            cache.journalWriter = new BufferedSink(new BlackholeSink());
                        }
                    }
                    return -1L;
                }
            }
            case 1: {
                Http2Connection conn = (Http2Connection) target;
                conn.getClass();
                try {
                    conn.writer.ping(2, 0, false);
                } catch (IOException ex) {
                    // A failed ping write closes the connection and passes along the exception.
                    conn.close(2, 2, ex);
                }
                return -1L;
            }
            case 2: {
                RealConnectionPool cleaner = (RealConnectionPool) target;
                long now = System.nanoTime();
                // Starting at Long.MIN_VALUE means the first idle connection found always becomes
                // the candidate.
                long longest = Long.MIN_VALUE;
                RealConnection oldest = null;
                int inUse = 0;
                int idle = 0;
                for (RealConnection conn : cleaner.connections) {
                    conn.getClass();
                    synchronized (conn) {
                        // A positive allocation count means the connection is in use. Of the idle
                        // ones, the longest idle becomes the eviction candidate.
                        if (cleaner.pruneAndGetAllocationCount(conn, now) > 0) {
                            inUse++;
                        } else {
                            idle++;
                            long age = now - conn.idleAtNs;
                            if (age > longest) {
                                oldest = conn;
                                longest = age;
                            }
                        }
                    }
                }
                long keepAlive = cleaner.keepAliveDurationNs;
                long waitFor;
                // Eviction happens when the longest idle time reaches keep-alive or more than five
                // connections are idle. For example, six connections idle 10 s each with a 300 s
                // keep-alive still evict one.
                if (longest >= keepAlive || idle > 5) {
                    oldest.getClass();
                    synchronized (oldest) {
                        // This re-checks under the connection's lock. idleAtNs + longest equals
                        // now only if idleAtNs has not changed since the scan. If the connection
                        // gained calls or was touched, returning 0 asks for an immediate rescan.
                        if (!oldest.calls.isEmpty() || oldest.idleAtNs + longest != now) {
                            return 0L;
                        }
                        oldest.noNewExchanges = true;
                        cleaner.connections.remove(oldest);
                    }
                    Socket s = oldest.socket;
                    s.getClass();
                    // The socket is closed after the connection's lock is released.
                    SocketCloser.closeQuietly(s);
                    if (cleaner.connections.isEmpty()) {
                        cleaner.cleanupQueue.cancelAll();
                    }
                    // A delay of 0 reruns the scan at once so further candidates can be evicted.
                    waitFor = 0L;
                } else if (idle > 0) {
                    // For example, a keep-alive of 300 s and a longest idle time of 120 s give a
                    // wait of 180 s.
                    waitFor = keepAlive - longest;
                } else if (inUse > 0) {
                    waitFor = keepAlive;
                } else {
                    // With no connections at all, the task stops repeating.
                    waitFor = -1L;
                }
                return waitFor;
            }
            default: {
                ((Function0) target).invoke();
                return -1L;
            }
        }
    }
}
