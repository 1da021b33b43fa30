// Stand-in for expo-image-manipulator's manipulation context (not served by a registry): the
// transformations queued so far (o1 = addTransformer) and the task that loads the image (X).
package expo.modules.imagemanipulator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProcessingTask;

public final class ImageManipulatorContext {
    public final ProcessingTask X;
    public final List<Object> transformers = new ArrayList<>();

    public ImageManipulatorContext(ProcessingTask task) {
        this.X = task;
    }

    public ImageManipulatorContext o1(Object transformer) {
        transformers.add(transformer);
        return this;
    }
}
