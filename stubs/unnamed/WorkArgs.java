// Stand-in: two R8-merged argument sets: CameraX's VideoEncoderConfigVideoProfileResolver (mime type, timebase, size, device profile, range; get() the encoder config) and WorkManager's WorkerWrapper.Builder arguments.
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

public class WorkArgs implements java.util.function.Supplier<Object> {
    SurfaceSourceFactory defaults;
    VideoProfileData profile;
    public CoroutineContext context;
    public Object clock;
    public WorkProcessor.TaskExecutor taskExecutor;
    public WorkProcessor processor;
    public WorkProcessor.Database database;
    public WorkSpecRecord workSpec;
    public List<String> tags;

    public WorkArgs(String mimeType, ClosableSurface inputTimebase, MediaFormatInfo mediaFormatInfo, Size size,
            VideoProfileData profile, DynamicRangeProfile rangeSpec, Range<Integer> frameRate) {
        this.defaults = new SurfaceSourceFactory(mimeType, inputTimebase, mediaFormatInfo, size, rangeSpec, frameRate);
        this.profile = profile;
    }

    public WorkArgs(CoroutineContext context, Object clock, WorkProcessor.TaskExecutor taskExecutor, WorkProcessor processor,
            WorkProcessor.Database database, WorkSpecRecord workSpec, List<String> tags) {
        this.context = context;
        this.clock = clock;
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.database = database;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /** The encoder config; the device profile's own values are not known here, so the defaults apply. */
    @Override
    public Object get() {
        return defaults.get();
    }
}
