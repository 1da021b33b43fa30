// Stand-in: the owner camera-pipe reports a released camera to.
package unnamed;

public interface LifecycleHost {
}
