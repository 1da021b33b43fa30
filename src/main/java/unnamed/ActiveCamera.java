/*
 * Keeps one opened camera alive while holders lease it, and gives each new capture session the
 * lease it runs under. Leases come from the reference-counted resource built in the constructor.
 * acquire counts holders under that resource's lock and returns null once the resource is closed.
 * close releases the resource and then closes the camera context. attachSession replaces the
 * current session, stops the previous one and launches the new session's job on the camera
 * dispatcher, so from then on the session holds the lease.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.CharsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ActiveCamera {
    public CameraSession session;
    public final CameraContext cameraContext;
    public final Set targets;
    public final RefCountedResource resource;

    /**
     * Every field is assigned before the start job is launched on scope, so the job, which
     * receives this object, can read them as soon as it runs.
     */
    public ActiveCamera(CameraContext cameraContext, Set targets, CoroutineScope scope, LifecycleHost lifecycleOwner) {
        this.cameraContext = cameraContext;
        this.targets = targets;
        CameraLifecycleCallback callback = new CameraLifecycleCallback(1, lifecycleOwner, this);
        this.resource = new RefCountedResource(scope, callback);
        Launcher.launch(scope, null, null, new ActiveCameraJob(this, null, 0), 3);
    }

    public final ResourceLease acquire() {
        RefCountedResource resource = this.resource;
        synchronized (resource.lock) {
            // A closed resource issues no lease, so callers must handle the null return.
            if (resource.closed) {
                return null;
            }
            int count = resource.refCount + 1;
            resource.refCount = count;
            if (count == 1) {
                // the first holder cancels any pending release
                Job pending = (Job) resource.pendingJob;
                if (pending != null) {
                    pending.cancel(null);
                }
                resource.pendingJob = null;
            }
        }
        return new ResourceLease(resource);
    }

    public final Object runCleanup(Continuation frame) {
        Object result = BuildersKt.withContext(this.cameraContext.dispatcher, new CameraContextTask(2, null, 1), frame);
        // withContext returns the suspension marker when the cleanup suspends; passing it back
        // lets the caller's coroutine resume later instead of treating cleanup as finished.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void close() {
        this.resource.release();
        this.cameraContext.close();
    }

    public final Unit attachSession(CameraSession newSession, ResourceLease lease) {
        CameraSession previous = this.session;
        this.session = newSession;
        // The field already points at the new session before the old one is stopped.
        if (previous != null) {
            previous.stop(null);
        }
        CameraDispatcher dispatcher = this.cameraContext.dispatcher;
        synchronized (newSession.lock) {
            // A session that was closed before it could start gets no job, and the lease is closed
            // at once so it is not left with a session that will never run.
            if (newSession.closed) {
                lease.close();
                return Unit.INSTANCE;
            }
            newSession.job = Launcher.launch(newSession.scope, null, null, new SessionJob(dispatcher, newSession, null, 26), 3);
            // The closed check and the store of job and lease happen under the session's lock, so
            // a close on that lock sees either no lease or the stored one.
            newSession.lease = lease;
            return Unit.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        String cameraId = String.valueOf(CameraIds.describe(this.cameraContext.cameraKey));
        int hashCode = hashCode();
        // checkRadix throws for a radix outside the supported range; 16 passes, so a hash code of
        // 255 prints as ff.
        CharsKt.checkRadix(16);
        return "ActiveCamera(cameraId=" + cameraId + ")@" + Integer.toString(hashCode, 16);
    }
}
