package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Background task whose work is selected by {@code kind}; the returned value is the delay
 * before the next run, or -1 when it should not run again.
 */
public final class BackgroundTask extends lva {

    public final int kind;
    public final Object target;

    public BackgroundTask(Object target, String name, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    public BackgroundTask(String name, Object target, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long a() {
        switch (kind) {
            case 0: {
                k13 pool = (k13) target;
                synchronized (pool) {
                    // Work runs only when a1 is set and b1 is not. Either way the task does not
                    // repeat.
                    if (pool.a1 && !pool.b1) {
                        try {
                            // lets the checked IOException be caught
                            if (false) {
                                throw (IOException) null;
                            }
                            pool.m0();
                        } catch (IOException e) {
                            // A failure here sets c1, and the second step still runs.
                            pool.c1 = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (pool.I()) {
                                pool.h0();
                                pool.X0 = 0;
                            }
                        } catch (IOException e2) {
                            pool.d1 = true;
                            pool.V0 = new az8(new dp0());
                        }
                    }
                    return -1L;
                }
            }
            case 1: {
                tx4 conn = (tx4) target;
                conn.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    conn.l1.I(2, 0, false);
                } catch (IOException ex) {
                    conn.f(2, 2, ex);
                }
                return -1L;
            }
            case 2: {
                gx3 cleaner = (gx3) target;
                // Ages are System.nanoTime differences, so keepAlive is compared in nanoseconds.
                long now = System.nanoTime();
                long longest = Long.MIN_VALUE;
                jz8 oldest = null;
                int inUse = 0;
                int idle = 0;
                for (jz8 conn : (ConcurrentLinkedQueue<jz8>) cleaner.d) {
                    conn.getClass();
                    synchronized (conn) {
                        // A positive count from b means the connection is in use. Of the idle
                        // ones, the longest idle becomes the eviction candidate.
                        if (cleaner.b(conn, now) > 0) {
                            inUse++;
                        } else {
                            idle++;
                            long age = now - conn.q;
                            if (age > longest) {
                                oldest = conn;
                                longest = age;
                            }
                        }
                    }
                }
                long keepAlive = cleaner.a;
                long waitFor;
                // Evict when the candidate has reached keepAlive or more than five are idle. Both
                // cases need an idle connection, so oldest is set.
                if (longest >= keepAlive || idle > 5) {
                    oldest.getClass();
                    synchronized (oldest) {
                        // If the candidate became busy or its idle start changed since the scan,
                        // return 0 to rescan at once.
                        if (!oldest.p.isEmpty() || oldest.q + longest != now) {
                            return 0L;
                        }
                        oldest.j = true;
                        ((ConcurrentLinkedQueue) cleaner.d).remove(oldest);
                    }
                    // The socket is closed after the connection's lock is released.
                    Socket s = oldest.d;
                    s.getClass();
                    SocketCloser.closeQuietly(s);
                    if (((ConcurrentLinkedQueue) cleaner.d).isEmpty()) {
                        ((qva) cleaner.b).a();
                    }
                    waitFor = 0L;
                } else if (idle > 0) {
                    // Wait until the oldest idle connection would reach keepAlive. With keepAlive
                    // 300 s and longest 120 s, that is 180 s.
                    waitFor = keepAlive - longest;
                } else if (inUse > 0) {
                    // With only busy connections, check again after a full keepAlive.
                    waitFor = keepAlive;
                } else {
                    // With no connections, -1 stops the task.
                    waitFor = -1L;
                }
                return waitFor;
            }
            default: {
                ((Action) target).invoke();
                return -1L;
            }
        }
    }
}
