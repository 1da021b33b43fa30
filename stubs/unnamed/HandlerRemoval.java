// Stand-in: the onDispose of a handler registration: removes the owner's handler under the key.
package unnamed;

public final class HandlerRemoval {
    public final HandlerOwner owner;
    public final FunctionKey key;
    public final int kind;

    public HandlerRemoval(HandlerOwner owner, FunctionKey key, int kind) {
        this.owner = owner;
        this.key = key;
        this.kind = kind;
    }

    public void dispose() {
        owner.registry.getFunctionHandlers().remove(key.name);
    }
}
