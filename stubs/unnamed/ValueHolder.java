// Stand-in: kotlin's Ref.ObjectRef: one mutable value (the int is the kind R8 gave it).
package unnamed;

public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
