/*
 * Links an ObservableData to an ObservingBinding, which it holds only through an ObserverReference
 * registered with the given queue. When notified as a ValueObserver, it forwards the change to the
 * binding's onFieldChange and requests a rebind when that returns true. setListener moves the
 * observation from one LifecycleOwner to another, keeping the owner only as a WeakReference.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakCallbackHolder implements ValueObserver {
   public WeakReference listenerRef = null;
   public final ObserverReference reference;

   public WeakCallbackHolder(ObservingBinding binding, int fieldId, ReferenceQueue queue) {
      this.reference = new ObserverReference(binding, fieldId, this, queue);
   }

   @Override
   public final void onCleared(Object key) {
      ObserverReference reference = this.reference;
      // A null referent means the binding has been collected, so the reference is unregistered and
      // no notification is sent.
      ObservingBinding binding = (ObservingBinding)reference.get();
      if (binding == null) {
         reference.unregister();
      }

      if (binding != null) {
         int fieldId = reference.fieldId;
         Object target = reference.target;
         // Changes are skipped while the binding has ignoreChanges set. A rebind is requested only
         // when onFieldChange reports the field as changed.
         if (!binding.ignoreChanges && binding.onFieldChange(fieldId, 0, target)) {
            binding.requestRebind();
         }
      }

   }

   public final void setListener(LifecycleOwner owner) {
      Reference previousRef = this.listenerRef;
      LifecycleOwner previousOwner = previousRef == null ? null : (LifecycleOwner)previousRef.get();
      ObservableData data = (ObservableData)this.reference.target;
      if (data != null) {
         // The old observer registration is removed only while the previous owner is still
         // reachable.
         if (previousOwner != null) {
            data.removeObserver(this);
         }

         if (owner != null) {
            data.observe(owner, this);
         }
      }

      // A null owner stops observing but leaves listenerRef pointing at the previous owner.
      if (owner != null) {
         this.listenerRef = new WeakReference<>(owner);
      }

   }
}
