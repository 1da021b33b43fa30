// Stand-in for Kotlin's Reflection factory under this fragment's name: hands on to kotlin.jvm.internal.Reflection.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ClassRegistry implements ClassResolver {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    @Override
    public Object resolve(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
