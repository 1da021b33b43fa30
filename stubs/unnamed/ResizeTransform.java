// Stand-in for expo-image-manipulator's resize transformer (library fragment): its options.
package unnamed;

import expo.modules.imagemanipulator.ResizeOptions;

public final class ResizeTransform {
    public final int kind;
    public ResizeOptions options;

    public ResizeTransform(int kind) {
        this.kind = kind;
    }
}
