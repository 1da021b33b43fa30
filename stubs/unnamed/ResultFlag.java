// Stand-in: kotlin's Ref.BooleanRef.
package unnamed;

public final class ResultFlag {
    public boolean value;
}
