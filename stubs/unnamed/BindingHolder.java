// Stand-in: databinding's ViewDataBinding (its rebind Runnable).
package unnamed;

public abstract class BindingHolder {
    public Runnable rebindTask;
}
