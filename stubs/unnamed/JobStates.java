// Stand-in: kotlinx.coroutines' job state symbols.
package unnamed;

public final class JobStates {
    public static final Object SEALED = new Object() {
        @Override
        public String toString() {
            return "SEALED";
        }
    };
}
