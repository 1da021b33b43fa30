// Stand-in for expo-image-manipulator's rotate transformer (library fragment): its angle.
package unnamed;

public final class RotateTransform {
    public final int kind;
    public float degrees;

    public RotateTransform(int kind) {
        this.kind = kind;
    }
}
