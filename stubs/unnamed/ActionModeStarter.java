// Stand-in: appcompat's Runnable that shows the action-mode popup (it holds the delegate).
package unnamed;

public class ActionModeStarter {
    public final AppDelegate delegate;

    public ActionModeStarter(AppDelegate delegate) {
        this.delegate = delegate;
    }
}
