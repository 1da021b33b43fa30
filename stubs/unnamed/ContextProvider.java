// Stand-in: kotlin-reflect types: the KType of String.
package unnamed;

public final class ContextProvider {
    public static final kotlin.reflect.KType STRING_TYPE = kotlin.jvm.internal.Reflection.typeOf(String.class);
}
