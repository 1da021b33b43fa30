// Stand-in: protobuf-lite's GeneratedMessageLite (shaded in Play services): default instances by class, and the generated dispatch method.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    private static final Map<Class<?>, ProtoMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, ProtoMessage instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dispatchMethod(int methodToInvoke, ProtoMessage arg);
}
