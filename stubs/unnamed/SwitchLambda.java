// Stand-in: an R8-merged lambda of pre-generated reflection data (chosen by kind).
package unnamed;

public final class SwitchLambda {
    /** The traversal key of the nodes that report it. */
    public static final Object TYPE_KEY = new Object();

    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }
}
