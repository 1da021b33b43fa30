// Stand-in: a kotlinx.serialization polymorphic-module builder: pairs a class with its serializer and a tag with a part.
package unnamed;

import kotlin.Pair;

public final class PolymorphicComponents {
    public static Pair put(Class<?> type, Object serializer) {
        return new Pair(type, serializer);
    }

    public static Pair withTag(Object part, int tag) {
        return new Pair(part, tag);
    }

    public static Object build(Object parts) {
        return parts;
    }
}
