// Stand-in: the data of an event handed to EventDispatchers (library unknown).
package unnamed;

public class EventTypeData {
}
