// Stand-in: the SurfaceUpdater DispatchTask casts to.
package unnamed;

public class SurfaceUpdaterImpl extends SurfaceUpdater {
    public SurfaceUpdaterImpl(Owner owner) {
        super(owner);
    }
}
