// Stand-in: a media3 lambda run when a surface joins the sync group (R8-merged, chosen by kind); nothing is waiting on it here.
package unnamed;

public final class SyncCallback implements Runnable {
    public final int kind;

    public SyncCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
