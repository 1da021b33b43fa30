// Stand-in: the clean-up body camera-pipe runs on the camera dispatcher; no device here.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraContextTask implements Function2 {
    public final int kind;
    public final int arity;

    public CameraContextTask(int kind, Object continuation, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
