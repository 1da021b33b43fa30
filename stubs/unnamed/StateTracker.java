// Stands in for an androidx.collection scatter-map state holder.
package unnamed;

public final class StateTracker {
}
