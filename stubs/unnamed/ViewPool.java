// Stand-in: RecyclerView's AdapterDataObservable (the adapter's observer list).
package unnamed;

public class ViewPool extends android.database.Observable<Object> {
}
