// Stands for both Compose text fields' states (the legacy one, LegacyTextFieldState, and the newer
// one), with what each caller reads.
package unnamed;

public abstract class FieldState {
    InputSessionHandle inputSession;
    SampleAccumulator valueHolder;
    ValueChangeCallback onValueChange;
    Delegate delegate;
    Object handleState;

    abstract boolean hasFocus();

    abstract HandleState getHandleMode();

    abstract LayoutProxy getLayoutProxy();

    abstract TextValue getValue();

    abstract void setSelection(long selection);

    static final class Delegate {
        AnnotatedText text;
    }
}
