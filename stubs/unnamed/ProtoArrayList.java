// Stand-in: protobuf-lite's ProtobufArrayList; EMPTY is its shared empty list.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ProtoArrayList {
    /**
     * Unlike protobuf-lite's empty list, offers no mutableCopyWithCapacity.
     */
    public static final ProtoList EMPTY = new Empty();

    private static final class Empty extends java.util.AbstractList<Object> implements ProtoList {
        @Override
        public Object get(int index) {
            return Collections.emptyList().get(index);
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
