// Stands in for Jetpack Compose's Modifier under the name CallNotifications uses.
package unnamed;

public interface ModifierChain {
}
