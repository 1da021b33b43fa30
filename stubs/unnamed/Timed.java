// Stands in for a library's clock hook interface (library not identified) that CallIntentHelper
// implements.
package unnamed;

public interface Timed {
    void clear();

    void doNothing();
}
