// Stand-in for expo-image-manipulator's crop rectangle (not served by a registry): the region to keep.
package expo.modules.imagemanipulator;

public final class CropRect {
    public final double originX;
    public final double originY;
    public final double width;
    public final double height;

    public CropRect(double originX, double originY, double width, double height) {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
    }
}
