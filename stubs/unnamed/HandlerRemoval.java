// Stand-in: the onDispose result (a Compose DisposableEffectResult) of a handler registration: removes the owner's handler under the key.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class HandlerRemoval implements DisposableEffectResult {
    public final HandlerOwner owner;
    public final FunctionKey key;
    public final int kind;

    public HandlerRemoval(HandlerOwner owner, FunctionKey key, int kind) {
        this.owner = owner;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        owner.registry.getFunctionHandlers().remove(key.name);
    }
}
