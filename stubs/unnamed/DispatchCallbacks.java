// Stand-in: the three actions FlagDispatchRunnable chooses from (library unknown).
package unnamed;

public interface DispatchCallbacks {
    void runFirstAction(DispatchTarget target);

    void runSecondAction(DispatchTarget target);

    void runDefaultAction(DispatchTarget target);
}
