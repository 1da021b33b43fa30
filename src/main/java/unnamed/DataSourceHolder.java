package unnamed;

public final class DataSourceHolder {
    /**
     * Assigned once in the constructor and never reassigned.
     */
    public final StoreScope scope;

    // Only the scope is kept; the other arguments are not stored.
    public DataSourceHolder(StoreScope scope, ParentSource parent, FetcherDispatcher fetcherDispatcher, SourceKey key) {
        this.scope = scope;
    }
}
