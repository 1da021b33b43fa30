// Stand-in: the owner of a function-handler registry (library unknown).
package unnamed;

public class HandlerOwner {
    public final Registry registry = new Registry();

    /** Function handlers by name. */
    public static class Registry {
        private final java.util.Map<String, RegisteredHandler> functionHandlers = new java.util.concurrent.ConcurrentHashMap<>();

        public java.util.Map<String, RegisteredHandler> getFunctionHandlers() {
            return functionHandlers;
        }
    }
}
