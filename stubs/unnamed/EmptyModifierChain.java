// Stands in for Jetpack Compose's empty Modifier (Modifier.Companion).
package unnamed;

public final class EmptyModifierChain implements ModifierChain {
    public static final EmptyModifierChain INSTANCE = new EmptyModifierChain();

    private EmptyModifierChain() {}
}
