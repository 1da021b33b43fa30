// Stand-in for expo-media-library's query value conversion (library fragment): a filter value as
// the text bound to its MediaStore column.
package unnamed;

import expo.modules.kotlin.types.EitherOfThree;
import expo.modules.medialibrary.next.records.AssetField;

public final class QueryValues {
    private QueryValues() {
    }

    public static String toSqlValue(AssetField field, EitherOfThree value) {
        Object v = value.value;
        if (v instanceof Boolean) {
            return ((Boolean) v) ? "1" : "0";
        }
        if (v instanceof Number && field == AssetField.MODIFICATION_TIME) {
            // Milliseconds in, seconds in the column
            return String.valueOf(((Number) v).longValue() / 1000);
        }
        if (v instanceof Enum) {
            return ((Enum) v).name().toLowerCase();
        }
        return String.valueOf(v);
    }
}
