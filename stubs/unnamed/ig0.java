// Stand-in: the value a BoundModifierElement binds into its node (library type, shrunk name).
package unnamed;

public class ig0 {
}
