// Stand-in: the coroutine body camera-pipe runs for a session; it has no camera to drive here.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionJob implements Function2 {
    public final CameraDispatcher dispatcher;
    public final CameraSession session;
    public final int kind;

    public SessionJob(CameraDispatcher dispatcher, CameraSession session, Object continuation, int kind) {
        this.dispatcher = dispatcher;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
