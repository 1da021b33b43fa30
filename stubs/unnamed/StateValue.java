// Stand-in: Compose's FocusState.
package unnamed;

public interface StateValue {
    boolean isActive();
}
