// Stand-in: the default get/minusKey/plus of kotlin's CoroutineContext.Element.
package unnamed;

import java.util.LinkedHashMap;

public final class ContextHelpers {
    public static CoroutineElement getElement(CoroutineElement element, Key key) {
        return element.getKey() == key ? element : null;
    }

    public static ExecutionContext removeKey(CoroutineElement element, Key key) {
        return element.getKey() == key ? Joined.EMPTY : element;
    }

    public static ExecutionContext plusContext(CoroutineElement element, ExecutionContext context) {
        return Joined.EMPTY.plus(element).plus(context);
    }

    /** Elements by key in insertion order; a later element replaces one with the same key. */
    static final class Joined implements ExecutionContext {
        static final Joined EMPTY = new Joined(new LinkedHashMap<>());
        final LinkedHashMap<Key, CoroutineElement> items;

        Joined(LinkedHashMap<Key, CoroutineElement> items) {
            this.items = items;
        }

        @Override
        public <R> R fold(R r, kotlin.jvm.functions.Function2 function2) {
            for (CoroutineElement e : items.values()) r = (R) function2.invoke(r, e);
            return r;
        }

        @Override
        public CoroutineElement get(Key key) {
            return items.get(key);
        }

        @Override
        public ExecutionContext minusKey(Key key) {
            LinkedHashMap<Key, CoroutineElement> m = new LinkedHashMap<>(items);
            m.remove(key);
            return new Joined(m);
        }

        @Override
        public ExecutionContext plus(ExecutionContext context) {
            LinkedHashMap<Key, CoroutineElement> m = new LinkedHashMap<>(items);
            context.fold(m, (acc, e) -> {
                m.remove(((CoroutineElement) e).getKey());
                m.put(((CoroutineElement) e).getKey(), (CoroutineElement) e);
                return m;
            });
            return new Joined(m);
        }
    }
}
