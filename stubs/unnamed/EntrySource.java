// Stand-in: okio's Source: a closeable stream of bytes.
package unnamed;

public interface EntrySource extends java.io.Closeable {
}
