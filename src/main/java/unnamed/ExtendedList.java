/*
 * Raw List with one extra method, snapshot, that returns another List.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    List snapshot();
}
