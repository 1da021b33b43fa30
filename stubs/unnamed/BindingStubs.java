// Stand-ins for androidx.databinding's LiveData listener parts: the observer (Observer), the weak
// listener (WeakListener), the binding (ViewDataBinding) and the observed value (LiveData, keeping
// its observers, with their lifecycle owners, in a map).
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

interface ValueObserver {
    void onCleared(Object value);
}

class ObservableData {
    final Map<ValueObserver, LifecycleOwner> observers = new LinkedHashMap<>();

    void observe(LifecycleOwner owner, ValueObserver observer) {
        observers.put(observer, owner);
    }

    void removeObserver(ValueObserver observer) {
        observers.remove(observer);
    }
}

abstract class ObservingBinding {
    boolean ignoreChanges;

    abstract boolean onFieldChange(int fieldId, int unused, Object target);

    abstract void requestRebind();
}

final class ObserverReference extends WeakReference<ObservingBinding> {
    final int fieldId;
    final ValueObserver observer;
    Object target;

    ObserverReference(ObservingBinding binding, int fieldId, ValueObserver observer, ReferenceQueue queue) {
        super(binding, queue);
        this.fieldId = fieldId;
        this.observer = observer;
    }

    /** Stops observing the target. */
    boolean unregister() {
        boolean had = target != null;
        if (had) {
            ((ObservableData) target).removeObserver(observer);
        }
        target = null;
        return had;
    }
}
