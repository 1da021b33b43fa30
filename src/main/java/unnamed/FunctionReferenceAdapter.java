/*
 * Packs many two-argument function references into one class: the kind fixed at construction picks
 * the body that invoke runs, and the bound receiver is cast to whatever that body needs. Several
 * kinds compare two strings exactly or loosely through StringMatcher. Two kinds react to an
 * active-state change on a node. One picks and handles the next event from a processor's queue,
 * one forwards to a listener, and the last two compare type nodes. Arguments are cast without
 * checks, so a caller must pair each kind with matching argument and receiver types.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;

public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function2 {
    /**
     * Selects the branch of invoke: the values 0 to 12 each have their own case, and any other
     * value falls to the type-equivalence default.
     */
    public final int kind;

    /**
     * Arity, receiver, owner, name, signature and flags go unchanged to FunctionReferenceImpl,
     * which keeps the receiver that invoke later casts.
     */
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Kinds 0, 1, 3 and 4 compare exactly, and kinds 2, 5, 6 and 9 compare loosely. Kinds 7
        // and 8 both expect StateValue arguments.
        switch (this.kind) {
            case 0: {
                String first = (String) p0;
                String second = (String) p1;
                StringMatcher matcher = (StringMatcher) this.receiver;
                // Calling getClass on a null receiver throws NullPointerException, so a missing
                // receiver fails here even though the match call itself is static.
                matcher.getClass();
                return StringMatcher.matchExact(first, second);
            }
            case 1: {
                String first = (String) p0;
                String second = (String) p1;
                StringMatcher matcher = (StringMatcher) this.receiver;
                matcher.getClass();
                return StringMatcher.matchExact(first, second);
            }
            case 2: {
                String first = (String) p0;
                String second = (String) p1;
                StringMatcher matcher = (StringMatcher) this.receiver;
                matcher.getClass();
                return StringMatcher.matchLoose(first, second);
            }
            case 3: {
                String first = (String) p0;
                String second = (String) p1;
                StringMatcher matcher = (StringMatcher) this.receiver;
                matcher.getClass();
                return StringMatcher.matchExact(first, second);
            }
            case 4: {
                String first = (String) p0;
                String second = (String) p1;
                StringMatcher matcher = (StringMatcher) this.receiver;
                matcher.getClass();
                return StringMatcher.matchExact(first, second);
            }
            case 5: {
                String first = (String) p0;
                String second = (String) p1;
                StringMatcher matcher = (StringMatcher) this.receiver;
                matcher.getClass();
                return StringMatcher.matchLoose(first, second);
            }
            case 6: {
                String first = (String) p0;
                String second = (String) p1;
                StringMatcher matcher = (StringMatcher) this.receiver;
                matcher.getClass();
                return StringMatcher.matchLoose(first, second);
            }
            case 7: {
                StateValue oldValue = (StateValue) p0;
                StateValue newValue = (StateValue) p1;
                ModuleStateImpl moduleStateImpl = (ModuleStateImpl) this.receiver;
                // Only an attached node reacts, and only when the active flag actually flips; a
                // repeat of the same state changes nothing.
                if (moduleStateImpl.isAttached) {
                    boolean active = newValue.isActive();
                    if (active != oldValue.isActive()) {
                        if (active) {
                            // holder is handed to the read-observing callback and read back right
                            // after. Whatever it holds then is activated and becomes the node's
                            // handle, and a null stays null.
                            SampleAccumulator holder = new SampleAccumulator(0);
                            NodeObservers.observeReads(moduleStateImpl, new ObserveCallback(1, holder, moduleStateImpl));
                            Handle handle = (Handle) holder.value;
                            if (handle != null) {
                                handle.activate();
                            }
                            moduleStateImpl.handle = handle;
                        } else {
                            // Deactivation releases the stored handle and clears the field, so a
                            // later activation starts with a new handle.
                            Handle current = moduleStateImpl.handle;
                            if (current != null) {
                                current.release();
                            }
                            moduleStateImpl.handle = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                StateValue oldValue = (StateValue) p0;
                StateValue newValue = (StateValue) p1;
                InteractionNode node = (InteractionNode) this.receiver;
                // Same gate as kind 7: the node must be attached and the active flag must actually
                // change.
                if (node.isAttached) {
                    boolean active = newValue.isActive();
                    if (active != oldValue.isActive()) {
                        // The listener hears the new flag before any coroutine, handle or focus
                        // work happens.
                        Function1 function1 = node.onActiveChanged;
                        if (function1 != null) {
                            function1.invoke(Boolean.valueOf(active));
                        }
                        if (active) {
                            // CoroutineStart.UNDISPATCHED runs the task on the current thread up
                            // to its first suspension, and this happens before the read
                            // observation below is set up.
                            Launcher.launch(node.getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new SuspendTask(node, null, 20), 1);
                            SampleAccumulator holder = new SampleAccumulator(0);
                            NodeObservers.observeReads(node, new ObserveCallback(3, holder, node));
                            Handle handle = (Handle) holder.value;
                            if (handle != null) {
                                handle.activate();
                            }
                            node.handle = handle;
                            LayoutTracker tracker = node.tracker;
                            // On activation, position is refreshed only when a tracker exists and
                            // its own node is attached. Deactivation always refreshes.
                            if (tracker != null && tracker.getNode().isAttached) {
                                node.refreshPosition();
                            }
                        } else {
                            Handle current = node.handle;
                            if (current != null) {
                                current.release();
                            }
                            node.handle = null;
                            node.refreshPosition();
                        }
                        // Invalidation runs on both directions of the change.
                        NodeInvalidation.invalidate(node);
                        // Without a sink nothing is emitted, and focusedInteraction is left as it
                        // is.
                        PressEventSink sink = node.interactionSink;
                        if (sink != null) {
                            FocusedInteraction focused = node.focusedInteraction;
                            // On activation, any earlier focus is first closed with an unfocus
                            // event, and then a new focus is emitted and remembered. On
                            // deactivation, only the open focus, if any, is closed.
                            if (active) {
                                if (focused != null) {
                                    node.emit(sink, new UnfocusedInteraction(focused));
                                    node.focusedInteraction = null;
                                }
                                FocusedInteraction newFocused = new FocusedInteraction();
                                node.emit(sink, newFocused);
                                node.focusedInteraction = newFocused;
                            } else if (focused != null) {
                                node.emit(sink, new UnfocusedInteraction(focused));
                                node.focusedInteraction = null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                String first = (String) p0;
                String second = (String) p1;
                StringMatcher matcher = (StringMatcher) this.receiver;
                matcher.getClass();
                return StringMatcher.matchLoose(first, second);
            }
            case 10: {
                // Handles one queue step. events is changed in place and processor state is
                // updated. A suspension marker from flush or from a suspending handler is returned
                // to the caller; otherwise the result is Unit. events must be non-empty: an empty
                // list falls through every search to index 0, and events.get(0) then fails.
                List events = (List) p0;
                Continuation continuation = (Continuation) p1;
                EventQueueProcessor processor = (EventQueueProcessor) this.receiver;
                processor.getClass();
                ControlEvent flush = ControlEvent.FLUSH;
                ControlEvent skip = ControlEvent.SKIP;
                ControlEvent reset = ControlEvent.RESET;
                ControlEvent cancel = ControlEvent.CANCEL;
                // Starts as the last index. The backward scan below runs only for two or more
                // events, because a single event is taken directly.
                int size = events.size() - 1;
                // Pick the index of the event to handle next
                select:
                {
                    if (events.size() == 1) {
                        size = 0;
                    } else if (size >= 0) {
                        // Scanning from the end, the first control event met (the latest skip,
                        // flush, reset or cancel) wins at once. Otherwise the latest
                        // SuspendingEvent is chosen, and -1 remains when there is none. Example:
                        // [Payload, Flush, Suspending] picks 1, and [Suspending, Payload,
                        // Suspending] picks 2.
                        int i = events.size() - 1;
                        int lastSuspending = -1;
                        while (true) {
                            int i3 = i - 1;
                            QueueEvent event = (QueueEvent) events.get(i);
                            if (!Intrinsics.areEqual(event, reset) && !Intrinsics.areEqual(event, skip) && !Intrinsics.areEqual(event, cancel) && !Intrinsics.areEqual(event, flush)) {
                                if ((event instanceof SuspendingEvent) && lastSuspending < 0) {
                                    lastSuspending = i;
                                }
                                if (i3 < 0) {
                                    size = lastSuspending;
                                    break;
                                }
                                i = i3;
                            } else {
                                size = i;
                                break;
                            }
                        }
                    }
                    // Fallback when neither a control event nor a suspending event was found. The
                    // leading run of config, error and passive events is scanned, stopping at the
                    // first event of any other kind, and the latest config in that run is
                    // preferred over the latest error. Example: [Passive, Error, Config, X], where
                    // X is none of those types, picks 2.
                    if (size < 0) {
                        int size2 = events.size();
                        int lastError = -1;
                        int lastConfig = -1;
                        for (int i6 = 0; i6 < size2; i6++) {
                            QueueEvent event = (QueueEvent) events.get(i6);
                            if (event instanceof ConfigEvent) {
                                lastConfig = i6;
                            } else if (event instanceof ErrorEvent) {
                                lastError = i6;
                            } else if (!(event instanceof PassiveEvent)) {
                                break;
                            }
                        }
                        if (lastConfig >= 0) {
                            size = lastConfig;
                        } else if (lastError >= 0) {
                            size = lastError;
                        } else {
                            // With pending work present and settings enabled, the first payload or
                            // transition anywhere in the queue is taken, and the labelled block is
                            // left at once.
                            if (processor.pending != null && processor.settings.isEnabled()) {
                                int size3 = events.size();
                                for (int i7 = 0; i7 < size3; i7++) {
                                    QueueEvent event = (QueueEvent) events.get(i7);
                                    if (event instanceof PayloadEvent || (event instanceof TransitionEvent)) {
                                        size = i7;
                                        break select;
                                    }
                                }
                            }
                            // Last resort: the end of the leading run of passive events, or index
                            // 0 when the first event is not passive. Example: [Passive, Passive,
                            // X] picks 1.
                            int size4 = events.size();
                            int i8 = -1;
                            for (int i9 = 0; i9 < size4 && (events.get(i9) instanceof PassiveEvent); i9++) {
                                i8 = i9;
                            }
                            size = i8 < 0 ? 0 : i8;
                        }
                    }
                }
                QueueEvent selected = (QueueEvent) events.get(size);
                if (Intrinsics.areEqual(selected, skip)) {
                    // A skip is simply dropped; nothing else in the queue changes.
                    events.remove(size);
                } else if (Intrinsics.areEqual(selected, flush)) {
                    // This branch does not remove the flush event itself. A suspension marker is
                    // handed back unchanged so the coroutine can resume later.
                    Object flushResult = processor.flush(events, continuation);
                    if (flushResult == SuspendState.COROUTINE_SUSPENDED) {
                        return flushResult;
                    }
                } else if (Intrinsics.areEqual(selected, reset)) {
                    // Reset stops the active job and drops pending work before removing itself and
                    // pruning the events queued ahead of it.
                    ActiveJob activeJob = processor.activeJob;
                    if (activeJob != null) {
                        activeJob.stop();
                    }
                    processor.pending = null;
                    events.remove(size);
                    // Only indexes below the reset's old position are visited, and each removal
                    // decrements size so the bound keeps marking that position. Earlier cancels,
                    // resets, passive events and transitions are dropped; payloads are delivered
                    // first and then dropped; other events stay. Example: [Payload, Config, Reset]
                    // delivers the payload and leaves [Config].
                    int i10 = 0;
                    while (i10 < size) {
                        QueueEvent event = (QueueEvent) events.get(i10);
                        if (Intrinsics.areEqual(event, cancel) || Intrinsics.areEqual(event, reset) || (event instanceof PassiveEvent) || (event instanceof TransitionEvent)) {
                            events.remove(i10);
                            size--;
                        } else if (event instanceof PayloadEvent) {
                            processor.deliver(((PayloadEvent) event).payload);
                            events.remove(i10);
                            size--;
                        } else {
                            i10++;
                        }
                    }
                } else if (Intrinsics.areEqual(selected, cancel)) {
                    // Cancel finishes the active job rather than stopping it, then drops pending
                    // work. Only earlier cancels and passive events are discarded, so earlier
                    // payloads and transitions survive.
                    ActiveJob activeJob2 = processor.activeJob;
                    if (activeJob2 != null) {
                        activeJob2.finish();
                    }
                    processor.pending = null;
                    events.remove(size);
                    int i11 = 0;
                    while (i11 < size) {
                        QueueEvent event = (QueueEvent) events.get(i11);
                        if (Intrinsics.areEqual(event, cancel) || (event instanceof PassiveEvent)) {
                            events.remove(i11);
                            size--;
                        } else {
                            i11++;
                        }
                    }
                } else {
                    if (selected instanceof SuspendingEvent) {
                        // The handler receives the queue and the selected index, and a suspension
                        // marker from it is returned unchanged.
                        Object suspendResult = processor.handleSuspending(events, size, (SuspendingEvent) selected, continuation);
                        if (suspendResult == SuspendState.COROUTINE_SUSPENDED) {
                            return suspendResult;
                        }
                    } else if (selected instanceof PayloadEvent) {
                        processor.handlePayload(events, size, (PayloadEvent) selected, true);
                    } else if (selected instanceof TransitionEvent) {
                        processor.handleTransition(events, size, (TransitionEvent) selected);
                    } else if (selected instanceof ConfigEvent) {
                        // A config event replaces mode and overrides and recomputes the effective
                        // values before older config events are purged.
                        ConfigEvent config = (ConfigEvent) selected;
                        Map map = processor.defaults;
                        processor.mode = config.mode;
                        Map overrides = config.overrides;
                        processor.overrides = overrides;
                        // With no overrides the defaults map is used as is. Otherwise a new map is
                        // built with the defaults put first and the overrides after, so an
                        // override wins.
                        if (!overrides.isEmpty()) {
                            MutableMapBuilder builder = new MutableMapBuilder();
                            builder.putAll(map);
                            builder.putAll(overrides);
                            map = builder.build();
                        }
                        processor.effectiveValues = map;
                        events.remove(size);
                        // Config events queued ahead of the selected one are removed, with size
                        // shrinking on each removal as in the reset loop; later config events
                        // stay. applyConfig then runs once on the final state.
                        int i12 = 0;
                        while (i12 < size) {
                            if (events.get(i12) instanceof ConfigEvent) {
                                events.remove(i12);
                                size--;
                            } else {
                                i12++;
                            }
                        }
                        processor.applyConfig();
                    } else if (selected instanceof ErrorEvent) {
                        // sneakyThrow never returns. The throw keyword only satisfies the
                        // compiler, and the error itself leaves invoke.
                        throw sneakyThrow(((ErrorEvent) selected).error);
                    } else {
                        if (!(selected instanceof PassiveEvent)) {
                            // An event of none of the handled kinds is reported, and null is
                            // returned instead of Unit.
                            IllegalStateReporter.reportUnknown();
                            return null;
                        }
                        processor.handlePassive(events, size, true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                EventForwarder forwarder = (EventForwarder) this.receiver;
                // The forwarder's own source goes first, then both arguments untouched and in
                // their original order.
                forwarder.listener.onEvent(forwarder.source, p0, p1);
                return Unit.INSTANCE;
            }
            case 12: {
                TypeNode first = (TypeNode) p0;
                TypeNode second = (TypeNode) p1;
                SubtypeComparator comparator = (SubtypeComparator) this.receiver;
                comparator.getClass();
                TypeRelation relation = TypeRelations.DEFAULT;
                // Strict subtype test: true only when first is a subtype of second and not the
                // reverse, so two types that are each a subtype of the other give false. It uses
                // TypeRelations.DEFAULT, not anything held by the comparator.
                return Boolean.valueOf(relation.isSubtype(first, second) && !relation.isSubtype(second, first));
            }
            default: {
                TypeNode first = (TypeNode) p0;
                TypeNode second = (TypeNode) p1;
                // Any kind outside 0 to 12 lands here and uses the receiver itself as the
                // TypeRelation.
                return Boolean.valueOf(((TypeRelation) this.receiver).isEquivalent(first, second));
            }
        }
    }

    /** Rethrows an event's error, checked or not, as it is. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time, and a checked error passes
        // through without being declared. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
