// Stand-in: an R8-merged lambda of pre-generated reflection data (chosen by kind).
package unnamed;

public final class SwitchLambda {
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }
}
