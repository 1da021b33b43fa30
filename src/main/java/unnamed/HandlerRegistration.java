/*
 * Function object for a Compose DisposableEffect that registers a handler under a function name
 * and returns a matching removal object. invoke puts a RegisteredHandler built from handlerFactory
 * into the owner's registry, keyed by functionKey.name, and returns a HandlerRemoval for the same
 * owner and key. caseIndex is fixed at construction and picks the kind numbers passed to both, so
 * one instance always registers the same kind.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class HandlerRegistration implements Function1 {
    /**
     * Selects the switch branch in invoke: 0 to 10 match named cases, and every other value takes
     * the default.
     */
    public final int caseIndex;
    /**
     * Its registry holds the function handlers, and it also goes into the returned HandlerRemoval.
     */
    public final HandlerOwner owner;
    public final FunctionKey functionKey;
    /**
     * Passed unchanged into each RegisteredHandler; invoke never calls it itself.
     */
    public final HandlerSource handlerFactory;

    public HandlerRegistration(
            HandlerOwner owner,
            FunctionKey functionKey,
            HandlerSource handlerFactory,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.functionKey = functionKey;
        this.handlerFactory = handlerFactory;
    }

    @Override
    public final Object invoke(Object registerHandler) {
        int caseIndex = this.caseIndex;
        HandlerSource handlerFactory = this.handlerFactory;
        FunctionKey functionKey = this.functionKey;
        HandlerOwner owner = this.owner;
        switch (caseIndex) {
            // Cases 0 to 8 pass the case index as the kind to both RegisteredHandler and
            // HandlerRemoval; for example, case 3 registers kind 3 and returns removal kind 3.
            case 0: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                // The middle argument of RegisteredHandler is null in every branch; only the
                // factory and the kind vary.
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 0));
                return new HandlerRemoval(owner, functionKey, 0);
            }

            case 1: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 1));
                return new HandlerRemoval(owner, functionKey, 1);
            }

            case 2: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 2));
                return new HandlerRemoval(owner, functionKey, 2);
            }

            case 3: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 3));
                return new HandlerRemoval(owner, functionKey, 3);
            }

            case 4: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 4));
                return new HandlerRemoval(owner, functionKey, 4);
            }

            case 5: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 5));
                return new HandlerRemoval(owner, functionKey, 5);
            }

            case 6: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 6));
                return new HandlerRemoval(owner, functionKey, 6);
            }

            case 7: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 7));
                return new HandlerRemoval(owner, functionKey, 7);
            }

            case 8: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 8));
                return new HandlerRemoval(owner, functionKey, 8);
            }

            // From here the two kinds differ: case 9 registers kind 10 but returns removal kind 9,
            // so registered and removal kinds no longer match one to one.
            case 9: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 10));
                return new HandlerRemoval(owner, functionKey, 9);
            }

            // Case 10 registers kind 11 and returns removal kind 10.
            case 10: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 11));
                return new HandlerRemoval(owner, functionKey, 10);
            }

            // Any caseIndex above 10, or negative, registers kind 12 and returns removal kind 11.
            // Example: caseIndex 42 lands here.
            default: {
                DisposableEffectScope registerHandlerCopy = (DisposableEffectScope) registerHandler;
                registerHandlerCopy.getClass();
                owner.registry.getFunctionHandlers().put(functionKey.name, new RegisteredHandler(handlerFactory, null, 12));
                return new HandlerRemoval(owner, functionKey, 11);
            }

        }

    }
}
