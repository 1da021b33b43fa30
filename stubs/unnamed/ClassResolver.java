// Stand-in for Kotlin's class lookup (Reflection.getOrCreateKotlinClass) under this fragment's name.
package unnamed;

public interface ClassResolver {
    Object resolve(Class<?> type);
}
