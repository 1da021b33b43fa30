// Stand-in: the work run while a surface sync group is open.
package unnamed;

public interface CompletionRunnable extends Runnable {
}
