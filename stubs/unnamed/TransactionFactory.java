// Stand-in: a new SurfaceControl.Transaction (Android framework).
package unnamed;

public final class TransactionFactory {
    public static android.view.SurfaceControl.Transaction create() {
        return new android.view.SurfaceControl.Transaction();
    }
}
