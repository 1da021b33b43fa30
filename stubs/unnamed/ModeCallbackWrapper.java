// Stand-in: appcompat's ActionModeCallbackWrapperV9 (its owner is the delegate).
package unnamed;

public class ModeCallbackWrapper {
    public final Object owner;

    public ModeCallbackWrapper(Object owner) {
        this.owner = owner;
    }
}
