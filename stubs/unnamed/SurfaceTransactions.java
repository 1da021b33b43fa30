// Stand-in: AttachedSurfaceControl.applyTransactionOnDraw (Android framework).
package unnamed;

public final class SurfaceTransactions {
    public static boolean apply(android.view.AttachedSurfaceControl control, android.view.SurfaceControl.Transaction transaction) {
        return control.applyTransactionOnDraw(transaction);
    }
}
