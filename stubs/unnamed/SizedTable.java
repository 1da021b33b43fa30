// Stands in for an androidx.collection scatter-map table of a given capacity.
package unnamed;

public final class SizedTable {
    public final Object[] slots;

    public SizedTable(int capacity) {
        this.slots = new Object[capacity];
    }
}
