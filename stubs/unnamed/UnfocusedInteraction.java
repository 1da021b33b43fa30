// Stand-in: Compose's FocusInteraction.Unfocus.
package unnamed;

public final class UnfocusedInteraction {
    public final FocusedInteraction focus;

    public UnfocusedInteraction(FocusedInteraction focus) {
        this.focus = focus;
    }
}
