// Stand-in: RecyclerView.ViewHolder: holds one item view.
package unnamed;

public abstract class ItemViewHolder {
}
