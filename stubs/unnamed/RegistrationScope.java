// Stand-in: Compose's DisposableEffectScope.
package unnamed;

public interface RegistrationScope {
}
