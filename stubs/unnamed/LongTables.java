// Stands in for androidx.collection's empty metadata table for scatter maps.
package unnamed;

public final class LongTables {
    public static final long[] DEFAULT = new long[0];

    private LongTables() {}
}
