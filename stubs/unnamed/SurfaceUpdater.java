// Stand-in: the owner of pending surface updates: the owner's surfaces and the pending ones.
package unnamed;

public class SurfaceUpdater {
    public final Owner owner;
    public final java.util.Set<PendingSurface> pending = new java.util.HashSet<>();

    public SurfaceUpdater(Owner owner) {
        this.owner = owner;
    }

    public static class Owner {
        public final Object surfaces = new java.util.ArrayList<PendingSurface>();
    }
}
