// Stand-in for expo-image-manipulator's crop and flip transformers (library fragment, not served
// under this name): holds the crop rectangle or flip direction it applies.
package unnamed;

import expo.modules.imagemanipulator.CropRect;
import expo.modules.imagemanipulator.FlipType;

public final class ImageTransform {
    public final CropRect crop;
    public final FlipType flip;

    public ImageTransform(CropRect crop) {
        this.crop = crop;
        this.flip = null;
    }

    public ImageTransform(FlipType flip) {
        this.crop = null;
        this.flip = flip;
    }
}
