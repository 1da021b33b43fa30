/*
 * Base for list adapters whose subclasses supply the item count, view-holder creation and binding;
 * each instance owns its own ViewPool and reports view type 1.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class AbstractListAdapter {
    public final ViewPool viewPool = new ViewPool();
    public boolean hasStableIds = false;
    public final int viewType;

    public AbstractListAdapter() {
        viewType = 1;
    }

    public long getItemId(int i) {
        return -1L;
    }

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemViewHolder itemViewHolder, int i);

    public abstract ItemViewHolder onCreateViewHolder(ViewGroup viewGroup);
}
