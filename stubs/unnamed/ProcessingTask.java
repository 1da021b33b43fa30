// Stand-in for expo-image-manipulator's loading task (library fragment): the running job, the
// scope it runs in, and the work that (re)loads the image.
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ProcessingTask {
    public Object job;
    public Object scope;
    public final Function0 loader;

    public ProcessingTask(CoroutineScope scope, Function0 loader) {
        this.scope = scope;
        this.loader = loader;
    }
}
