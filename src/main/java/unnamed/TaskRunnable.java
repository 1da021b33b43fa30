/*
 * Packs many small deferred actions into one Runnable. The kind, fixed at construction, selects
 * what run does with target, and each branch casts target to the type it expects, so a mismatched
 * pair fails with ClassCastException when the task runs. Kinds 0 to 28 have their own branches,
 * and any other kind decrements a PendingCounter. Most branches make one call on the target. A few
 * do more: recording a numeric range, updating registry entries, coalescing scheduled updates,
 * starting a looper thread, and re-estimating bandwidth after a network change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.TouchDelegate;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.queue.MessageQueueThreadPerfStats;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.modules.core.JavaTimerManager;
import com.google.android.material.button.MaterialButton;
import com.swmansion.reanimated.css.MainThreadCommandQueue;
import com.galdelia.android.params.referral.PlayStoreInstallReferrer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import org.webrtc.VideoFrame;

import site.zenlato.callkit.IncomingCallActivity;

public final class TaskRunnable implements java.lang.Runnable {
    public final int kind;

    public final Object target;

    /**
     * The int argument is ignored; this constructor always builds kind 0, which notifies the timer
     * managers in the context's listeners.
     */
    public TaskRunnable(HeadlessTaskContext context, int ignored) {
        super();
        this.kind = 0;
        this.target = context;
    }

    public TaskRunnable(int kind, java.lang.Object kindObject) {
        super();
        this.kind = kind;
        this.target = kindObject;
    }

    @java.lang.Override
    public final void run() {
        int kind = this.kind;
        java.lang.Object kindObject = target;
        switch (kind) {
            case 0: {
                // The copy-on-write set is iterated over a snapshot, so listeners added or removed
                // during the loop cause no ConcurrentModificationException and are not seen in
                // this round.
                for (JavaTimerManager manager : (CopyOnWriteArraySet<JavaTimerManager>) ((HeadlessTaskContext) kindObject).listeners) {
                    manager.onHeadlessJsTaskFinish(0);
                }
                return;
            }
            case 1: {
                ((RefreshTarget) kindObject).refresh();
                return;
            }
            case 2: {
                ((SyncTarget) kindObject).sync();
                return;
            }
            case 3: {
                PendingDispatcher dispatcher = (PendingDispatcher) kindObject;
                // Clearing scheduledTask under the lock lets a new dispatch be scheduled. Taking
                // pendingItem and nulling it in the same block hands each item to dispatch at most
                // once.
                synchronized (dispatcher.lock) {
                    dispatcher.scheduledTask = null;
                    PendingItem pendingItem = dispatcher.pendingItem;
                    if (pendingItem != null) {
                        dispatcher.pendingItem = null;
                        dispatcher.dispatch(pendingItem);
                    }
                }
                return;
            }
            // Function1 is invoked with a null argument, and its result is discarded.
            case 4: {
                ((Function1) kindObject).invoke(null);
                return;
            }
            case 5: {
                ((IncomingCallActivity) kindObject).finish();
                return;
            }
            case 6: {
                ((Invoker) kindObject).invoke();
                return;
            }
            case 7: {
                ((VideoFrame.I420Buffer) kindObject).release();
                return;
            }
            case 8: {
                RangeTracker tracker = (RangeTracker) kindObject;
                // The flag is cleared first so that a later change can schedule another update,
                // even if this run returns early.
                tracker.updateScheduled = false;
                LinkedHashMap positions = tracker.positions;
                java.lang.Integer min = (java.lang.Integer) CollectionOps.minOrNull((Iterable) positions.values());
                // A null min skips the whole update, leaving lastRange and the listener untouched.
                if (min != null) {
                    Iterator iterator = ((Iterable) positions.values()).iterator();
                    java.lang.Object largest = null;
                    // Find the largest value by hand
                    if (iterator.hasNext()) {
                        Comparable best = (Comparable) iterator.next();
                        largest = best;
                        while (iterator.hasNext()) {
                            Comparable candidate = (Comparable) iterator.next();
                            // Only a strictly greater candidate replaces best, so among equal
                            // values the first one seen is kept; for values 3, 7 and 5 the result
                            // is 7.
                            if (best.compareTo(candidate) < 0) {
                                best = candidate;
                                largest = best;
                            }
                        }
                    }
                    java.lang.Integer max = (java.lang.Integer) largest;
                    if (max != null) {
                        RangeEvent range = new RangeEvent(min, max, tracker.mode);
                        // The listener fires only when the range differs from the last one
                        // reported. For positions holding 3, 7 and 5 it receives (3, 7, mode)
                        // once, and an unchanged repeat is dropped.
                        if (!range.equals(tracker.lastRange)) {
                            tracker.lastRange = range;
                            tracker.listener.onRangeChanged(min, max, tracker.mode);
                        }
                    }
                }
                return;
            }
            case 9: {
                SessionController controller = (SessionController) kindObject;
                // Nothing happens without a session; otherwise prepare runs before any entry is
                // updated.
                if ((SessionHandle) controller.session != null) {
                    controller.prepare();
                    EntryRegistry registry = (EntryRegistry) controller.registry;
                    Set selectedKeys = (HashSet) controller.selectedKeys;
                    synchronized (registry.lock) {
                        // Without a selection, every registered entry is updated
                        for (Iterator keys = (selectedKeys == null ? registry.entries.keySet() : selectedKeys).iterator(); keys.hasNext();) {
                            EntryKey key = (EntryKey) keys.next();
                            // Selected keys that are no longer in the registry are skipped.
                            if (registry.entries.containsKey(key)) {
                                registry.update((RegistryEntry) registry.entries.get(key));
                            }
                        }
                    }
                }
                return;
            }
            case 10: {
                Job coroutineJob = (Job) kindObject;
                // A null job is ignored.
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                return;
            }
            case 11: {
                ((ActiveStateHolder) kindObject).setActive(false);
                return;
            }
            case 12: {
                MainThreadCommandQueue.a((MainThreadCommandQueue) kindObject);
                return;
            }
            case 13: {
                ((FlushTarget) kindObject).flush();
                return;
            }
            case 14: {
                ((MaterialButton) kindObject).invalidate();
                return;
            }
            case 15: {
                PickerPresenter presenter = ((com.google.android.material.timepicker.e) kindObject).j2;
                if (presenter instanceof com.google.android.material.timepicker.m) {
                    ((com.google.android.material.timepicker.m) presenter).d();
                }
                return;
            }
            case 16: {
                ((RecomposeTarget) kindObject).recompose();
                return;
            }
            case 17: {
                // The empty block waits until any thread holding this lock leaves its synchronized
                // section, then returns.
                synchronized (((LockHolder) kindObject).lock) {
                }
                return;
            }
            case 18: {
                TouchTargetView view = (TouchTargetView) kindObject;
                Rect rect = new Rect();
                // The view's own hit rectangle, in its parent's coordinates, becomes the touch
                // delegate's area. A parent that is not a ViewGroup gets no delegate.
                view.getHitRect(rect);
                ViewParent parent = view.getParent();
                ViewGroup group = null;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                }
                if (group != null) {
                    group.setTouchDelegate(new TouchDelegate(rect, view));
                }
                return;
            }
            case 19: {
                // This branch takes over the thread it runs on: it raises the thread's priority,
                // creates a looper and then blocks in loop.
                Process.setThreadPriority(-4);
                Looper.prepare();
                ((SimpleSettableFuture) kindObject).set(new Pair(Looper.myLooper(), new MessageQueueThreadPerfStats()));
                // loop does not return until the looper quits, so the future has to be set before
                // it, or a waiting caller would block indefinitely. The future carries this
                // thread's looper and a fresh perf-stats object.
                Looper.loop();
                return;
            }
            case 20: {
                StateNotifier notifier = (StateNotifier) kindObject;
                notifier.notifyState(Boolean.FALSE, Double.valueOf(0.0d));
                return;
            }
            case 21: {
                StateNotifier notifier = (StateNotifier) ((NotifierProvider) kindObject).supplier.invoke();
                // The supplier may yield null, in which case nothing is cleared.
                if (notifier != null) {
                    notifier.notifyPending = false;
                }
                return;
            }
            case 22: {
                UpdateScheduler scheduler = (UpdateScheduler) kindObject;
                // The request flag is always set, but schedule is called only when no update is
                // already scheduled, so several runs before the update executes lead to a single
                // schedule call.
                scheduler.updateRequested = true;
                if (!scheduler.updateScheduled) {
                    scheduler.updateScheduled = true;
                    scheduler.schedule(scheduler);
                }
                return;
            }
            case 23: {
                ((Committable) kindObject).commit();
                return;
            }
            case 24: {
                NetworkChangeNotifier notifier = (NetworkChangeNotifier) kindObject;
                NetworkListener listener = (NetworkListener) notifier.listenerRef.get();
                if (listener != null) {
                    int networkType = notifier.monitor.getNetworkType();
                    BandwidthEstimator estimator = listener.estimator;
                    synchronized (estimator) {
                        int previousType = estimator.networkType;
                        // Work goes on only when no network type has been recorded yet or reset on
                        // change is enabled, and then only if the type changed or no country is
                        // known. For example, previous 0, new 2 and no country passes, while
                        // previous 2, new 2 with a country set stops here.
                        if ((previousType == 0 || estimator.resetOnNetworkChange)
                                && (previousType != networkType || estimator.countryCode == null)) {
                            estimator.networkType = networkType;
                            // The new type is recorded even for types 0, 1 and 8, but those types
                            // skip the re-estimation and the reset below.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                // The country is looked up only while it is still unknown.
                                if (estimator.countryCode == null) {
                                    Context context = estimator.context;
                                    String country;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // Prefer the network's country, fall back to the device locale
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone"))
                                            != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        country = CountryCodes.normalize(networkCountryIso);
                                    } else {
                                        country = CountryCodes.normalize(Locale.getDefault().getCountry());
                                    }
                                    estimator.countryCode = country;
                                }
                                estimator.bitrateEstimate = estimator.initialBitrateFor(networkType);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Elapsed time counts only while streamCount is positive; with no
                                // active streams, the sample is reported with 0 ms.
                                int sampleElapsedMs = estimator.streamCount > 0 ? (int) (elapsedRealtime - estimator.sampleStartTimeMs) : 0;
                                estimator.reportSample(estimator.sampleBytes, estimator.bitrateEstimate, sampleElapsedMs);
                                // After reporting, the sample window restarts now, and every byte
                                // and time total is reset along with the percentile window, so
                                // data from the old network does not mix with the new network's.
                                estimator.sampleStartTimeMs = elapsedRealtime;
                                estimator.sampleBytes = 0L;
                                estimator.totalBytes = 0L;
                                estimator.totalElapsedMs = 0L;
                                PercentileWindow window = estimator.percentileWindow;
                                ((ArrayList) window.samples).clear();
                                window.sortOrder = -1;
                                window.nextIndex = 0;
                                window.totalWeight = 0;
                            }
                        }
                    }
                }
                return;
            }
            case 25: {
                ((DeferredStart) kindObject).start();
                return;
            }
            case 26: {
                ((VisibilityHolder) kindObject).setVisible(false);
                return;
            }
            case 27: {
                com.oney.WebRTCModule.c connection = (com.oney.WebRTCModule.c) kindObject;
                WritableMap writableMap = Arguments.createMap();
                writableMap.putInt("pcId", connection.b);
                // The event carries a single entry, pcId, taken from the connection object's field
                // b.
                connection.i.sendEvent("peerConnectionOnRenegotiationNeeded", writableMap);
                return;
            }
            case 28: {
                PlayStoreInstallReferrer playStoreInstallReferrer = (PlayStoreInstallReferrer) kindObject;
                Log.w("Galdelia", "PlayStoreInstallReferrer connection timeout reached");
                PlayStoreInstallReferrer.PlayStoreAttributionCallback playStoreAttributionCallback = playStoreInstallReferrer.b;
                // The callback is optional; b() on the referrer runs whether or not a callback was
                // set.
                if (playStoreAttributionCallback != null) {
                    playStoreAttributionCallback.a();
                }
                playStoreInstallReferrer.b();
                return;
            }
            default: {
                // Any kind outside 0 to 28 lands here, so target must then be a PendingCounter.
                PendingCounter counter = (PendingCounter) kindObject;
                counter.pending--;
                return;
            }
        }
    }
}
