// Stand-in: Compose's ComposerImpl, reduced to one remembered slot.
package unnamed;

public class ResultPayloadImpl implements ResultPayload {
    private Object remembered = SlotMarker.EMPTY;

    public Object rememberedValue() {
        return remembered;
    }

    public void updateRememberedValue(Object value) {
        remembered = value;
    }
}
