// Stand-in: OkHttp's internal concurrent Task: a named task whose runOnce() runs once and returns the delay to the next run, or -1.
package unnamed;

public abstract class Task {
    public final String name;
    public final boolean cancelable;

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();
}
