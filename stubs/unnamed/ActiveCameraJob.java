// Stand-in: the coroutine body camera-pipe runs for an ActiveCamera; it waits for no requests here.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActiveCameraJob implements Function2 {
    public final ActiveCamera camera;
    public final int kind;

    public ActiveCameraJob(ActiveCamera camera, Object continuation, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
