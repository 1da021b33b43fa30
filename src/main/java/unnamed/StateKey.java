/*
 * Immutable value pairing a priority with a silent flag, compared by both fields. DEFAULT is
 * priority zero and not silent.
 */
package unnamed;

public final class StateKey {

    public static final StateKey DEFAULT = new StateKey(0, false);
    public final int priority;
    public final boolean silent;

    public StateKey(int priority, boolean silent) {
        this.priority = priority;
        this.silent = silent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StateKey stateKey = (StateKey) obj;
        return this.priority == stateKey.priority && this.silent == stateKey.silent;
    }

    @Override
    public final int hashCode() {
        // Puts silent in the low bit, with priority shifted above it: priority 3 with silent true
        // hashes to 7. Equal keys always hash alike.
        return (this.priority << 1) + (this.silent ? 1 : 0);
    }
}
