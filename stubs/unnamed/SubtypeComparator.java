// Stand-in: kotlin-reflect's strict-subtype comparator (the receiver of its function reference).
package unnamed;

public final class SubtypeComparator {
}
