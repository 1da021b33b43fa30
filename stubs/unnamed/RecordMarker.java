// Stand-in: expo's Record, the marker of a record class.
package unnamed;

public interface RecordMarker {
}
