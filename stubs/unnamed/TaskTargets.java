// Stand-ins for the targets of the small library jobs merged into TaskRunnable: each has only the
// members its branch uses. Among them: media3's DefaultBandwidthMeter (BandwidthEstimator, with
// SlidingPercentile = PercentileWindow) and its NetworkTypeObserver (NetworkChangeNotifier), React
// Native's HeadlessJsTaskContext (HeadlessTaskContext), and a range
// tracker whose RangeEvent compares by value (a record).
package unnamed;

import android.content.Context;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.functions.Function0;

interface RefreshTarget {
    void refresh();
}

interface SyncTarget {
    void sync();
}

class PendingItem {
}

abstract class PendingDispatcher {
    final Object lock = new Object();
    Object scheduledTask;
    PendingItem pendingItem;

    abstract void dispatch(PendingItem item);
}

interface Invoker {
    void invoke();
}

record RangeEvent(Integer min, Integer max, int mode) {
}

interface RangeListener {
    void onRangeChanged(Integer min, Integer max, int mode);
}

class RangeTracker {
    boolean updateScheduled;
    final LinkedHashMap positions = new LinkedHashMap();
    int mode;
    RangeEvent lastRange;
    RangeListener listener;
}

class SessionHandle {
}

class EntryKey {
}

class RegistryEntry {
}

abstract class EntryRegistry {
    final Object lock = new Object();
    final Map entries = new HashMap();

    abstract void update(RegistryEntry entry);
}

abstract class SessionController {
    Object session;
    Object registry;
    Object selectedKeys;

    abstract void prepare();
}

interface ActiveStateHolder {
    void setActive(boolean active);
}

interface FlushTarget {
    void flush();
}

interface RecomposeTarget {
    void recompose();
}

class LockHolder {
    final Object lock = new Object();
}

class TouchTargetView extends android.view.View {
    TouchTargetView(Context context) {
        super(context);
    }
}

abstract class StateNotifier {
    boolean notifyPending;

    abstract void notifyState(Boolean active, Double value);
}

class NotifierProvider {
    Function0<?> supplier;
}

abstract class UpdateScheduler {
    boolean updateRequested;
    boolean updateScheduled;

    abstract void schedule(UpdateScheduler scheduler);
}

interface Committable {
    void commit();
}

interface DeferredStart {
    void start();
}

interface VisibilityHolder {
    void setVisible(boolean visible);
}

class PendingCounter {
    int pending;
}

class HeadlessTaskContext {
    final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}

interface NetworkMonitor {
    int getNetworkType();
}

class NetworkChangeNotifier {
    WeakReference listenerRef;
    NetworkMonitor monitor;
}

class NetworkListener {
    BandwidthEstimator estimator;
}

class PercentileWindow {
    final ArrayList samples = new ArrayList();
    int sortOrder = -1;
    int nextIndex;
    int totalWeight;
}

abstract class BandwidthEstimator {
    Context context;
    int networkType;
    boolean resetOnNetworkChange;
    String countryCode;
    long bitrateEstimate;
    int streamCount;
    long sampleStartTimeMs;
    long sampleBytes;
    long totalBytes;
    long totalElapsedMs;
    final PercentileWindow percentileWindow = new PercentileWindow();

    abstract long initialBitrateFor(int networkType);

    abstract void reportSample(long bytes, long bitrate, int elapsedMs);
}

final class CountryCodes {
    /** As media3's Util.toUpperInvariant. */
    static String normalize(String code) {
        // A null code throws here, whereas media3's toUpperInvariant returns null for null.
        return code.toUpperCase(java.util.Locale.US);
    }
}
