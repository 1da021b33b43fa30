/*
 * Strategy whose arrange writes its output into the caller's result array; spacing defaults to
 * zero.
 */
package unnamed;

public interface ArrangementStrategy {
    void arrange(
            GestureListener availableEffect,
            int halfScrollRemaining,
            int[] paramsBundle,
            Direction endOutOfGroupInput,
            int[] result
    );

    default float getSpacing() {
        return 0f;
    }
}
