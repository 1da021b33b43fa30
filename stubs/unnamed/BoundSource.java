// Stand-in: the value a BoundModifierElement binds into its node (a library type).
package unnamed;

public class BoundSource {
}
