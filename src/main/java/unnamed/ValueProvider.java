package unnamed;

public interface ValueProvider extends ValueReference, Action {
    /**
     * Both a ValueReference and an Action; exposes its delegate and a value.
     */
    ValueDelegate getDelegate();

    java.lang.Object get();
}
