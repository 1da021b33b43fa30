// Stand-in: kotlin-reflect's default type checker, over Java's class assignability.
package unnamed;

public final class TypeRelations {
    public static final TypeRelation DEFAULT = new TypeRelation() {
        @Override
        public boolean isSubtype(TypeNode sub, TypeNode sup) {
            return sup.type.isAssignableFrom(sub.type);
        }

        @Override
        public boolean isEquivalent(TypeNode a, TypeNode b) {
            return a.type == b.type;
        }
    };
}
