// Stand-in: kotlin-reflect's type checker: subtype and equivalence.
package unnamed;

public interface TypeRelation {
    boolean isSubtype(TypeNode sub, TypeNode sup);

    boolean isEquivalent(TypeNode a, TypeNode b);
}
