// Stand-in: OkHttp's TaskQueue: cancelAll() cancels all its tasks.
package unnamed;

public abstract class TaskQueue {
    public abstract void cancelAll();
}
