// Stand-in: OkHttp's internal concurrent Task (shrunk name): a named task whose a() runs once and returns the delay to the next run, or -1.
package unnamed;

public abstract class lva {
    public final String name;
    public final boolean cancelable;

    public lva(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long a();
}
