// Small stand-ins named by library fragments: CameraX-like size queries (SizeProvider's default,
// constraints and context), media3's load-event values (RequestId = MediaPeriodId, LoadInfo =
// LoadEventInfo, StreamData = MediaLoadData), kotlin-reflect's KProperty (ValueReference) and its
// delegate, and Compose's state-observer node interfaces.
package unnamed;

import java.util.List;
import java.util.Set;

class SizeConstraints {
}

class SizeContext {
}

/** Knows no sizes and no keys. */
final class DefaultSizeProvider implements SizeProvider {
    @Override
    public Set getSupportedKeys() {
        return Set.of();
    }

    @Override
    public List getSupportedSizes(SizeContext context) {
        return List.of();
    }
}

class RequestId {
}

class LoadInfo {
}

class StreamData {
}

interface ValueReference {
}

class ValueDelegate {
}

interface KeyedNode {
    Object getTypeKey();
}

interface StateObserverNode {
    void onObserverChanged(ObservedState state);

    boolean shouldDispatch();
}

class ObservedState {
}
