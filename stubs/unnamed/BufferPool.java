// Stand-in: Glide's ArrayPool: hands out arrays of at least a size and takes them back for reuse.
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayDeque;

public class BufferPool {
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public synchronized Object acquire(int size, Class<?> arrayType) {
        for (Object a : free) {
            if (a.getClass() == arrayType && Array.getLength(a) >= size) {
                free.remove(a);
                return a;
            }
        }
        return Array.newInstance(arrayType.getComponentType(), size);
    }

    public synchronized void release(Object array) {
        free.push(array);
    }
}
