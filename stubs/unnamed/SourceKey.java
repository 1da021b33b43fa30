// Stand-in: a part of the data store DataSourceHolder is built from (library unknown).
package unnamed;

public interface SourceKey {
}
