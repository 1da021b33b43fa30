package unnamed;

/**
 * Abstract base that makes its subclasses Comparable; it declares no members of its own.
 */
public abstract class SortableItem implements Comparable{}
