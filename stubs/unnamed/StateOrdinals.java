// Stand-in: the switch map of an R8-unboxed enum: the stored value is ordinal + 1.
package unnamed;

public final class StateOrdinals {
    public static int of(int state) {
        return state - 1;
    }
}
