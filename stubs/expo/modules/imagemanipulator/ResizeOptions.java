// Stand-in for expo-image-manipulator's resize options (not served by a registry): target size,
// either side may be left out.
package expo.modules.imagemanipulator;

public final class ResizeOptions {
    public final Double width;
    public final Double height;

    public ResizeOptions(Double width, Double height) {
        this.width = width;
        this.height = height;
    }
}
