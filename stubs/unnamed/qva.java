// Stand-in: OkHttp's TaskQueue (shrunk name): a() cancels all its tasks.
package unnamed;

public abstract class qva {
    public abstract void a();
}
